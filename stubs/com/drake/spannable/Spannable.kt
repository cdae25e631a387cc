// Stand-in for Spannable (com.drake.spannable), not served here: CharSequence extensions that add or set spans.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

private fun CharSequence.toBuilder(): SpannableStringBuilder =
    this as? SpannableStringBuilder ?: SpannableStringBuilder(this)

/** Appends [text], with [what] spanning it if given; a SpannableStringBuilder receiver is appended to in place. */
@JvmOverloads
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = toBuilder()
    val from = builder.length
    builder.append(text)
    if (what != null) builder.setSpan(what, from, builder.length, flags)
    return builder
}

/** Sets [what] over the whole text. */
@JvmOverloads
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = toBuilder()
    if (what != null) builder.setSpan(what, 0, builder.length, flags)
    return builder
}

/** Sets the span that [replacement] gives (null: none) over every match of [regex]; the text is unchanged. */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence =
    spanMatches(regex.findAll(this), replacement)

/** Like [replaceSpan] for the first occurrence of [oldValue] (matched literally). */
fun CharSequence.replaceSpanFirst(oldValue: String, replacement: (MatchResult) -> Any?): CharSequence =
    spanMatches(listOfNotNull(Regex(oldValue, RegexOption.LITERAL).find(this)).asSequence(), replacement)

private fun CharSequence.spanMatches(matches: Sequence<MatchResult>, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = toBuilder()
    for (match in matches.toList()) {
        val span = replacement(match) ?: continue
        builder.setSpan(span, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
