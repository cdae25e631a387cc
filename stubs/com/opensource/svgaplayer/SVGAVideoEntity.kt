// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: a decoded animation (nothing is parsed).
package com.opensource.svgaplayer

import java.net.URL

class SVGAVideoEntity internal constructor(val source: URL)
