/*
 * Gives typed, final references to the views in the R.layout.activity_live_broadcast_room tree, so
 * callers don't run their own findViewById calls. A caller gets an instance from inflate, which
 * builds the tree and passes its root to bind, or by calling bind on a tree it already holds. bind
 * looks up each id beneath the root in a fixed order. At the first lookup that returns null it
 * throws, naming that id's resource. Otherwise it passes every view it found, by position, to the
 * private constructor. The fields never change after that, and getRoot returns the FrameLayout
 * they were found under.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.MarqueeLayout;
import com.selverel.hbld.app.widget.RoundImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * The class is final and its constructor private, so bind is the only place an instance is
 * created. bind only reaches the constructor after every lookup has produced a view. The one
 * ViewBinding method implemented here is getRoot.
 */
public final class ActivityLiveBroadcastRoomBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It holds the view bind received, cast to
   * FrameLayout, and the public field rl holds the very same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and marked NonNull, because bind throws before construction if any
   * lookup comes back null; holders of a binding need no null checks. Each field name matches the
   * id name bind looks up, which is why this one starts with a capital letter and must keep that
   * spelling.
   */
  @NonNull
  public final ImageView ShenHaoDeatilsView;

  /**
   * Declared LinearLayout even though the name starts with fl. The declared type is what bind
   * casts the lookup result to, so if the layout puts a different view class under this id, bind
   * fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout flCdFleetView;

  /**
   * flMessageLayout and flReplyListView are FrameLayout containers. The binding stores only the
   * containers; views that callers later add to them are not tracked here.
   */
  @NonNull
  public final FrameLayout flMessageLayout;

  @NonNull
  public final FrameLayout flReplyListView;

  /**
   * Ten AnimView fields from the com.tencent.qgame.animplayer library: giftPlayerView, plus one
   * for each suffix from One to Nine. Each is a separate view with its own id. The binding offers
   * no index lookup, so code that starts from a number must map it to a field itself, for example
   * 3 to giftPlayerViewThree and 0 to nothing.
   */
  @NonNull
  public final AnimView giftPlayerView;

  /**
   * The numbered AnimView fields are declared, looked up and passed to the constructor in
   * alphabetical order of their suffix (Eight, Five, Four, Nine, One, Seven, Six, Three, Two), not
   * in numeric order. Keep that order in mind when adding a suffix.
   */
  @NonNull
  public final AnimView giftPlayerViewEight;

  @NonNull
  public final AnimView giftPlayerViewFive;

  @NonNull
  public final AnimView giftPlayerViewFour;

  @NonNull
  public final AnimView giftPlayerViewNine;

  @NonNull
  public final AnimView giftPlayerViewOne;

  @NonNull
  public final AnimView giftPlayerViewSeven;

  @NonNull
  public final AnimView giftPlayerViewSix;

  @NonNull
  public final AnimView giftPlayerViewThree;

  @NonNull
  public final AnimView giftPlayerViewTwo;

  /**
   * A plain TextView. The binding never sets its text, so it shows whatever the layout declares
   * until a caller changes it.
   */
  @NonNull
  public final TextView idHotValueView;

  /**
   * SVGAImageView fields from com.opensource.svgaplayer. The family holds the unsuffixed
   * imageAvatarInfoView, plain suffixes Two through Nine plus Teen (there is no plain One), and Cp
   * variants for One through Five. Look up the exact name before wiring a suffix, because this set
   * differs from the sibling families below.
   */
  @NonNull
  public final SVGAImageView imageAvatarInfoView;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewEight;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewFive;

  /**
   * Cp fields sit next to their plain counterparts in alphabetical order, for example
   * imageAvatarInfoViewFive then imageAvatarInfoViewFiveCp. They are distinct views with distinct
   * ids, so updating one never updates the other.
   */
  @NonNull
  public final SVGAImageView imageAvatarInfoViewFiveCp;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewFour;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewFourCp;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewNine;

  /**
   * The only One-suffixed member of this family is this Cp variant. Code that indexes avatars by
   * number has no plain One to reach here and must handle that case on its own.
   */
  @NonNull
  public final SVGAImageView imageAvatarInfoViewOneCp;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewSeven;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewSix;

  /**
   * Teen is a suffix of its own and stands beside One through Nine. It has no Cp variant in this
   * family.
   */
  @NonNull
  public final SVGAImageView imageAvatarInfoViewTeen;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewThree;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewThreeCp;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewTwo;

  @NonNull
  public final SVGAImageView imageAvatarInfoViewTwoCp;

  /**
   * A second SVGAImageView family. It holds the unsuffixed imageQuan, plain suffixes One through
   * Nine without Teen, and Cp variants for One through Five. It covers a different suffix set from
   * the imageAvatarInfoView family, so the two can't be walked with the same list of suffixes.
   */
  @NonNull
  public final SVGAImageView imageQuan;

  @NonNull
  public final SVGAImageView imageQuanEight;

  @NonNull
  public final SVGAImageView imageQuanFive;

  @NonNull
  public final SVGAImageView imageQuanFiveCp;

  @NonNull
  public final SVGAImageView imageQuanFour;

  @NonNull
  public final SVGAImageView imageQuanFourCp;

  @NonNull
  public final SVGAImageView imageQuanNine;

  /**
   * Unlike the imageAvatarInfoView family, this one has a plain One field as well as OneCp.
   */
  @NonNull
  public final SVGAImageView imageQuanOne;

  @NonNull
  public final SVGAImageView imageQuanOneCp;

  @NonNull
  public final SVGAImageView imageQuanSeven;

  @NonNull
  public final SVGAImageView imageQuanSix;

  @NonNull
  public final SVGAImageView imageQuanThree;

  @NonNull
  public final SVGAImageView imageQuanThreeCp;

  @NonNull
  public final SVGAImageView imageQuanTwo;

  @NonNull
  public final SVGAImageView imageQuanTwoCp;

  /**
   * ShapeTextView from the com.hjq.shape library. inviteJoinView, jscdView, sendFcView,
   * shapeApplyCountView, shapeCollotionStateView, shapeWatchPepopNumber and tvBadgeNum share this
   * type.
   */
  @NonNull
  public final ShapeTextView inviteJoinView;

  /**
   * Declared as plain View, so bind accepts any view class under this id and never fails here with
   * ClassCastException. Callers who need methods of a subclass must cast it themselves.
   */
  @NonNull
  public final View ivAnimalView;

  /**
   * ImageView family with plain suffixes One through Nine plus Teen, and Cp variants for One
   * through Five. llFire and tvFire have exactly the same suffix set, so a loop over suffixes that
   * serves one of the three serves all three.
   */
  @NonNull
  public final ImageView ivBimaiEight;

  @NonNull
  public final ImageView ivBimaiFive;

  @NonNull
  public final ImageView ivBimaiFiveCp;

  @NonNull
  public final ImageView ivBimaiFour;

  @NonNull
  public final ImageView ivBimaiFourCp;

  @NonNull
  public final ImageView ivBimaiNine;

  @NonNull
  public final ImageView ivBimaiOne;

  @NonNull
  public final ImageView ivBimaiOneCp;

  @NonNull
  public final ImageView ivBimaiSeven;

  @NonNull
  public final ImageView ivBimaiSix;

  @NonNull
  public final ImageView ivBimaiTeen;

  @NonNull
  public final ImageView ivBimaiThree;

  @NonNull
  public final ImageView ivBimaiThreeCp;

  @NonNull
  public final ImageView ivBimaiTwo;

  @NonNull
  public final ImageView ivBimaiTwoCp;

  /**
   * ivDlView through ivMessageMessage are single ImageViews, except ivEmoticonView, which is
   * declared FrameLayout. ImageView calls such as setImageResource therefore don't exist on
   * ivEmoticonView despite its iv prefix.
   */
  @NonNull
  public final ImageView ivDlView;

  /**
   * A FrameLayout despite the iv prefix. bind casts the found view to FrameLayout, so the layout
   * must keep a FrameLayout, or a subclass, under this id.
   */
  @NonNull
  public final FrameLayout ivEmoticonView;

  @NonNull
  public final ImageView ivExitRoomView;

  @NonNull
  public final ImageView ivGiftListView;

  @NonNull
  public final ImageView ivGiftView;

  @NonNull
  public final ImageView ivGonggaoView;

  @NonNull
  public final ImageView ivImagepai;

  @NonNull
  public final ImageView ivJinyanIconView;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final ImageView ivMengxinView;

  @NonNull
  public final ImageView ivMessageMessage;

  /**
   * A RoundImageView from the app's own widget package. It shares its name stem with the TextView
   * tvNickNameOfBaby, but the two are separate views under separate ids.
   */
  @NonNull
  public final RoundImageView ivNickNameOfBaby;

  /**
   * The largest symmetric ImageView family: the unsuffixed ivPet and ivPetCp, plus both plain and
   * Cp variants for every suffix from One to Nine, with no Teen. In declaration and lookup order
   * each plain field comes directly before its Cp variant.
   */
  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPetCp;

  @NonNull
  public final ImageView ivPetEight;

  @NonNull
  public final ImageView ivPetEightCp;

  @NonNull
  public final ImageView ivPetFive;

  @NonNull
  public final ImageView ivPetFiveCp;

  @NonNull
  public final ImageView ivPetFour;

  @NonNull
  public final ImageView ivPetFourCp;

  @NonNull
  public final ImageView ivPetNine;

  @NonNull
  public final ImageView ivPetNineCp;

  @NonNull
  public final ImageView ivPetOne;

  @NonNull
  public final ImageView ivPetOneCp;

  @NonNull
  public final ImageView ivPetSeven;

  @NonNull
  public final ImageView ivPetSevenCp;

  @NonNull
  public final ImageView ivPetSix;

  @NonNull
  public final ImageView ivPetSixCp;

  @NonNull
  public final ImageView ivPetThree;

  @NonNull
  public final ImageView ivPetThreeCp;

  @NonNull
  public final ImageView ivPetTwo;

  @NonNull
  public final ImageView ivPetTwoCp;

  /**
   * ivSettingView is a plain ImageView. The binding attaches no listener to it or to any other
   * view.
   */
  @NonNull
  public final ImageView ivSettingView;

  /**
   * ivSubWaySysContentIconView and ivSubWaySysImageView (a RoundImageView) share a name stem with
   * rlSysSubwayLayout, rlSubwayLayout, tvSubWaySysContentConty and tvSubWaySysContentView. Each
   * has its own id, and bind requires all of them.
   */
  @NonNull
  public final ImageView ivSubWaySysContentIconView;

  @NonNull
  public final RoundImageView ivSubWaySysImageView;

  /**
   * A ShapeTextView found under R.id.jscdView. Like every other view here, it is required: a
   * layout without this id makes bind throw.
   */
  @NonNull
  public final ShapeTextView jscdView;

  /**
   * llCpRoomLayout and llNoCpRoomLayout are both LinearLayouts, and both must be present for bind
   * to succeed. The binding does not choose between them or change their visibility; callers
   * decide which one is shown.
   */
  @NonNull
  public final LinearLayout llCpRoomLayout;

  /**
   * LinearLayout family with plain suffixes One through Nine plus Teen and Cp variants for One
   * through Five. It matches ivBimai and tvFire suffix for suffix.
   */
  @NonNull
  public final LinearLayout llFireEight;

  @NonNull
  public final LinearLayout llFireFive;

  @NonNull
  public final LinearLayout llFireFiveCp;

  @NonNull
  public final LinearLayout llFireFour;

  @NonNull
  public final LinearLayout llFireFourCp;

  @NonNull
  public final LinearLayout llFireNine;

  @NonNull
  public final LinearLayout llFireOne;

  @NonNull
  public final LinearLayout llFireOneCp;

  @NonNull
  public final LinearLayout llFireSeven;

  @NonNull
  public final LinearLayout llFireSix;

  @NonNull
  public final LinearLayout llFireTeen;

  @NonNull
  public final LinearLayout llFireThree;

  @NonNull
  public final LinearLayout llFireThreeCp;

  @NonNull
  public final LinearLayout llFireTwo;

  @NonNull
  public final LinearLayout llFireTwoCp;

  /**
   * LinearLayout family with both plain and Cp variants for One through Nine and no Teen. It has
   * the same suffix set as the uiImageView, tvUserName and ivPet numbered fields apart from their
   * Teen or unsuffixed extras.
   */
  @NonNull
  public final LinearLayout llMaiweiLayoutEight;

  @NonNull
  public final LinearLayout llMaiweiLayoutEightCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutFive;

  @NonNull
  public final LinearLayout llMaiweiLayoutFiveCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutFour;

  @NonNull
  public final LinearLayout llMaiweiLayoutFourCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutNine;

  @NonNull
  public final LinearLayout llMaiweiLayoutNineCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutOne;

  @NonNull
  public final LinearLayout llMaiweiLayoutOneCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutSeven;

  @NonNull
  public final LinearLayout llMaiweiLayoutSevenCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutSix;

  @NonNull
  public final LinearLayout llMaiweiLayoutSixCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutThree;

  @NonNull
  public final LinearLayout llMaiweiLayoutThreeCp;

  @NonNull
  public final LinearLayout llMaiweiLayoutTwo;

  @NonNull
  public final LinearLayout llMaiweiLayoutTwoCp;

  @NonNull
  public final LinearLayout llNoCpRoomLayout;

  /**
   * A ShapeLinearLayout, the same library type as rlSysSubwayLayout and shenhaoShenHaoRankLayout.
   */
  @NonNull
  public final ShapeLinearLayout llPaihangbangLayout;

  /**
   * Declared ImageView despite the ll prefix. Treat it as an image view, because LinearLayout
   * methods would not compile against this field.
   */
  @NonNull
  public final ImageView llRoomCoverLayout;

  /**
   * llShenhaoLayout (LinearLayout), rlShenhaoLayout (RelativeLayout), shenhaoShenHaoRankLayout
   * (ShapeLinearLayout), uiShenhaochibang and ShenHaoDeatilsView (ImageViews) share a name stem.
   * They are five separate views with five ids.
   */
  @NonNull
  public final LinearLayout llShenhaoLayout;

  @NonNull
  public final LinearLayout llTitleRoomLayout;

  /**
   * The m prefix is part of the id name and is kept here as is. It is a public final field like
   * all the others, not internal state.
   */
  @NonNull
  public final FrameLayout mReminderEnterRoomWelcomeLayout;

  /**
   * MarqueeLayout comes from the app's own widget package. The binding only holds the reference;
   * any scrolling behaviour lives in that class.
   */
  @NonNull
  public final MarqueeLayout marqueeLayout;

  @NonNull
  public final LinearLayout quxianCarPermissionLayout;

  /**
   * Not found by id. bind fills it with the root view itself, so rl and getRoot() are the same
   * object and any change made through rl acts on the root.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final RelativeLayout rlShenhaoLayout;

  /**
   * Declared LinearLayout despite the rl prefix, while rlShenhaoLayout is a real RelativeLayout.
   * The prefixes don't tell you the type here.
   */
  @NonNull
  public final LinearLayout rlSubwayLayout;

  @NonNull
  public final ShapeLinearLayout rlSysSubwayLayout;

  /**
   * A RoundImageView despite the rv prefix. rvPublicRecyclerView and rvWatchingView, just below,
   * are the actual RecyclerViews.
   */
  @NonNull
  public final RoundImageView rvImageView;

  /**
   * rvPublicRecyclerView and rvWatchingView are RecyclerViews with no adapter or layout manager
   * attached by the binding. They show no items until a caller sets both.
   */
  @NonNull
  public final RecyclerView rvPublicRecyclerView;

  @NonNull
  public final RecyclerView rvWatchingView;

  @NonNull
  public final ShapeTextView sendFcView;

  @NonNull
  public final ShapeTextView shapeApplyCountView;

  @NonNull
  public final ShapeTextView shapeCollotionStateView;

  /**
   * A ShapeRecyclerView from com.hjq.shape. As with the RecyclerViews, the binding attaches
   * nothing to it.
   */
  @NonNull
  public final ShapeRecyclerView shapeLinCdRecyclerView;

  /**
   * A plain TextView despite the Layout suffix in its name.
   */
  @NonNull
  public final TextView shapeWantToSayLayout;

  @NonNull
  public final ShapeTextView shapeWatchPepopNumber;

  @NonNull
  public final ShapeLinearLayout shenhaoShenHaoRankLayout;

  /**
   * The only field whose name differs from its id: the layout id is tv_badge_num and the field is
   * its camel-case form. Search for tv_badge_num when changing the layout; the missing-view
   * message also reports it under that name.
   */
  @NonNull
  public final ShapeTextView tvBadgeNum;

  /**
   * TextView family with the same suffix set as llFire and ivBimai: One through Nine plus Teen,
   * and Cp variants for One through Five.
   */
  @NonNull
  public final TextView tvFireEight;

  @NonNull
  public final TextView tvFireFive;

  @NonNull
  public final TextView tvFireFiveCp;

  @NonNull
  public final TextView tvFireFour;

  @NonNull
  public final TextView tvFireFourCp;

  @NonNull
  public final TextView tvFireNine;

  @NonNull
  public final TextView tvFireOne;

  @NonNull
  public final TextView tvFireOneCp;

  @NonNull
  public final TextView tvFireSeven;

  @NonNull
  public final TextView tvFireSix;

  @NonNull
  public final TextView tvFireTeen;

  @NonNull
  public final TextView tvFireThree;

  @NonNull
  public final TextView tvFireThreeCp;

  @NonNull
  public final TextView tvFireTwo;

  @NonNull
  public final TextView tvFireTwoCp;

  /**
   * tvGiftNumberView through tvTimeDownView are single TextViews with no numbered variants. The
   * binding leaves their text as the layout sets it.
   */
  @NonNull
  public final TextView tvGiftNumberView;

  @NonNull
  public final TextView tvIDNumberView;

  @NonNull
  public final TextView tvNickNameOfBaby;

  @NonNull
  public final TextView tvRoomNameView;

  @NonNull
  public final TextView tvShenmingshaonv;

  @NonNull
  public final TextView tvSonggeileMouren;

  @NonNull
  public final TextView tvSubWaySysContentConty;

  @NonNull
  public final TextView tvSubWaySysContentView;

  @NonNull
  public final TextView tvTimeDownView;

  /**
   * TextView family with plain and Cp variants for One through Nine, plus a plain Teen that has no
   * Cp variant.
   */
  @NonNull
  public final TextView tvUserNameEight;

  @NonNull
  public final TextView tvUserNameEightCp;

  @NonNull
  public final TextView tvUserNameFive;

  @NonNull
  public final TextView tvUserNameFiveCp;

  @NonNull
  public final TextView tvUserNameFour;

  @NonNull
  public final TextView tvUserNameFourCp;

  @NonNull
  public final TextView tvUserNameNine;

  @NonNull
  public final TextView tvUserNameNineCp;

  @NonNull
  public final TextView tvUserNameOne;

  @NonNull
  public final TextView tvUserNameOneCp;

  @NonNull
  public final TextView tvUserNameSeven;

  @NonNull
  public final TextView tvUserNameSevenCp;

  @NonNull
  public final TextView tvUserNameSix;

  @NonNull
  public final TextView tvUserNameSixCp;

  @NonNull
  public final TextView tvUserNameTeen;

  @NonNull
  public final TextView tvUserNameThree;

  @NonNull
  public final TextView tvUserNameThreeCp;

  @NonNull
  public final TextView tvUserNameTwo;

  @NonNull
  public final TextView tvUserNameTwoCp;

  /**
   * RoundImageView family with plain and Cp variants for Three through Nine, a plain Teen and
   * TwoCp. It has no uiImageViewOne, uiImageViewOneCp or uiImageViewTwo field.
   */
  @NonNull
  public final RoundImageView uiImageViewEight;

  @NonNull
  public final RoundImageView uiImageViewEightCp;

  @NonNull
  public final RoundImageView uiImageViewFive;

  @NonNull
  public final RoundImageView uiImageViewFiveCp;

  @NonNull
  public final RoundImageView uiImageViewFour;

  @NonNull
  public final RoundImageView uiImageViewFourCp;

  @NonNull
  public final RoundImageView uiImageViewNine;

  @NonNull
  public final RoundImageView uiImageViewNineCp;

  @NonNull
  public final RoundImageView uiImageViewSeven;

  @NonNull
  public final RoundImageView uiImageViewSevenCp;

  @NonNull
  public final RoundImageView uiImageViewSix;

  @NonNull
  public final RoundImageView uiImageViewSixCp;

  @NonNull
  public final RoundImageView uiImageViewTeen;

  @NonNull
  public final RoundImageView uiImageViewThree;

  @NonNull
  public final RoundImageView uiImageViewThreeCp;

  /**
   * uiImageViewTwoCp is this family's only Two-suffixed field.
   */
  @NonNull
  public final RoundImageView uiImageViewTwoCp;

  /**
   * uiOneImageView, uiOneImageViewOneCp and uiTwoImageView are RoundImageViews named on a
   * different pattern from the uiImageView family. Because lookups run in name order, they are
   * checked after every uiImageView field.
   */
  @NonNull
  public final RoundImageView uiOneImageView;

  @NonNull
  public final RoundImageView uiOneImageViewOneCp;

  /**
   * A plain ImageView, unlike the RoundImageView fields around it.
   */
  @NonNull
  public final ImageView uiShenhaochibang;

  @NonNull
  public final RoundImageView uiTwoImageView;

  /**
   * An SVGAImageView that belongs to neither the imageAvatarInfoView nor the imageQuan family. It
   * is also last in lookup order, so a binding with only this id absent still runs every other
   * lookup before it fails.
   */
  @NonNull
  public final SVGAImageView zuojiaplayerView;

  /**
   * Private, and called only from bind. Parameters are positional and many neighbours share a
   * type, so swapping two same-typed arguments compiles and quietly stores views under the wrong
   * field names. Adding a view means adding the field, the parameter, the assignment, the lookup
   * in bind and the argument in bind, all in matching positions.
   */
  private ActivityLiveBroadcastRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ShenHaoDeatilsView, @NonNull LinearLayout flCdFleetView,
      @NonNull FrameLayout flMessageLayout, @NonNull FrameLayout flReplyListView,
      @NonNull AnimView giftPlayerView, @NonNull AnimView giftPlayerViewEight,
      @NonNull AnimView giftPlayerViewFive, @NonNull AnimView giftPlayerViewFour,
      @NonNull AnimView giftPlayerViewNine, @NonNull AnimView giftPlayerViewOne,
      @NonNull AnimView giftPlayerViewSeven, @NonNull AnimView giftPlayerViewSix,
      @NonNull AnimView giftPlayerViewThree, @NonNull AnimView giftPlayerViewTwo,
      @NonNull TextView idHotValueView, @NonNull SVGAImageView imageAvatarInfoView,
      @NonNull SVGAImageView imageAvatarInfoViewEight, @NonNull SVGAImageView imageAvatarInfoViewFive,
      @NonNull SVGAImageView imageAvatarInfoViewFiveCp, @NonNull SVGAImageView imageAvatarInfoViewFour,
      @NonNull SVGAImageView imageAvatarInfoViewFourCp, @NonNull SVGAImageView imageAvatarInfoViewNine,
      @NonNull SVGAImageView imageAvatarInfoViewOneCp, @NonNull SVGAImageView imageAvatarInfoViewSeven,
      @NonNull SVGAImageView imageAvatarInfoViewSix, @NonNull SVGAImageView imageAvatarInfoViewTeen,
      @NonNull SVGAImageView imageAvatarInfoViewThree,
      @NonNull SVGAImageView imageAvatarInfoViewThreeCp,
      @NonNull SVGAImageView imageAvatarInfoViewTwo,
      @NonNull SVGAImageView imageAvatarInfoViewTwoCp, @NonNull SVGAImageView imageQuan,
      @NonNull SVGAImageView imageQuanEight, @NonNull SVGAImageView imageQuanFive,
      @NonNull SVGAImageView imageQuanFiveCp, @NonNull SVGAImageView imageQuanFour,
      @NonNull SVGAImageView imageQuanFourCp, @NonNull SVGAImageView imageQuanNine,
      @NonNull SVGAImageView imageQuanOne, @NonNull SVGAImageView imageQuanOneCp,
      @NonNull SVGAImageView imageQuanSeven, @NonNull SVGAImageView imageQuanSix,
      @NonNull SVGAImageView imageQuanThree, @NonNull SVGAImageView imageQuanThreeCp,
      @NonNull SVGAImageView imageQuanTwo, @NonNull SVGAImageView imageQuanTwoCp,
      @NonNull ShapeTextView inviteJoinView, @NonNull View ivAnimalView,
      @NonNull ImageView ivBimaiEight, @NonNull ImageView ivBimaiFive,
      @NonNull ImageView ivBimaiFiveCp, @NonNull ImageView ivBimaiFour,
      @NonNull ImageView ivBimaiFourCp, @NonNull ImageView ivBimaiNine,
      @NonNull ImageView ivBimaiOne, @NonNull ImageView ivBimaiOneCp,
      @NonNull ImageView ivBimaiSeven, @NonNull ImageView ivBimaiSix,
      @NonNull ImageView ivBimaiTeen, @NonNull ImageView ivBimaiThree,
      @NonNull ImageView ivBimaiThreeCp, @NonNull ImageView ivBimaiTwo,
      @NonNull ImageView ivBimaiTwoCp, @NonNull ImageView ivDlView,
      @NonNull FrameLayout ivEmoticonView, @NonNull ImageView ivExitRoomView,
      @NonNull ImageView ivGiftListView, @NonNull ImageView ivGiftView,
      @NonNull ImageView ivGonggaoView, @NonNull ImageView ivImagepai,
      @NonNull ImageView ivJinyanIconView, @NonNull ImageView ivLeve,
      @NonNull ImageView ivMengxinView, @NonNull ImageView ivMessageMessage,
      @NonNull RoundImageView ivNickNameOfBaby, @NonNull ImageView ivPet,
      @NonNull ImageView ivPetCp, @NonNull ImageView ivPetEight, @NonNull ImageView ivPetEightCp,
      @NonNull ImageView ivPetFive, @NonNull ImageView ivPetFiveCp, @NonNull ImageView ivPetFour,
      @NonNull ImageView ivPetFourCp, @NonNull ImageView ivPetNine, @NonNull ImageView ivPetNineCp,
      @NonNull ImageView ivPetOne, @NonNull ImageView ivPetOneCp, @NonNull ImageView ivPetSeven,
      @NonNull ImageView ivPetSevenCp, @NonNull ImageView ivPetSix, @NonNull ImageView ivPetSixCp,
      @NonNull ImageView ivPetThree, @NonNull ImageView ivPetThreeCp, @NonNull ImageView ivPetTwo,
      @NonNull ImageView ivPetTwoCp, @NonNull ImageView ivSettingView,
      @NonNull ImageView ivSubWaySysContentIconView, @NonNull RoundImageView ivSubWaySysImageView,
      @NonNull ShapeTextView jscdView, @NonNull LinearLayout llCpRoomLayout,
      @NonNull LinearLayout llFireEight, @NonNull LinearLayout llFireFive,
      @NonNull LinearLayout llFireFiveCp, @NonNull LinearLayout llFireFour,
      @NonNull LinearLayout llFireFourCp, @NonNull LinearLayout llFireNine,
      @NonNull LinearLayout llFireOne, @NonNull LinearLayout llFireOneCp,
      @NonNull LinearLayout llFireSeven, @NonNull LinearLayout llFireSix,
      @NonNull LinearLayout llFireTeen, @NonNull LinearLayout llFireThree,
      @NonNull LinearLayout llFireThreeCp, @NonNull LinearLayout llFireTwo,
      @NonNull LinearLayout llFireTwoCp, @NonNull LinearLayout llMaiweiLayoutEight,
      @NonNull LinearLayout llMaiweiLayoutEightCp, @NonNull LinearLayout llMaiweiLayoutFive,
      @NonNull LinearLayout llMaiweiLayoutFiveCp, @NonNull LinearLayout llMaiweiLayoutFour,
      @NonNull LinearLayout llMaiweiLayoutFourCp, @NonNull LinearLayout llMaiweiLayoutNine,
      @NonNull LinearLayout llMaiweiLayoutNineCp, @NonNull LinearLayout llMaiweiLayoutOne,
      @NonNull LinearLayout llMaiweiLayoutOneCp, @NonNull LinearLayout llMaiweiLayoutSeven,
      @NonNull LinearLayout llMaiweiLayoutSevenCp, @NonNull LinearLayout llMaiweiLayoutSix,
      @NonNull LinearLayout llMaiweiLayoutSixCp, @NonNull LinearLayout llMaiweiLayoutThree,
      @NonNull LinearLayout llMaiweiLayoutThreeCp, @NonNull LinearLayout llMaiweiLayoutTwo,
      @NonNull LinearLayout llMaiweiLayoutTwoCp, @NonNull LinearLayout llNoCpRoomLayout,
      @NonNull ShapeLinearLayout llPaihangbangLayout, @NonNull ImageView llRoomCoverLayout,
      @NonNull LinearLayout llShenhaoLayout, @NonNull LinearLayout llTitleRoomLayout,
      @NonNull FrameLayout mReminderEnterRoomWelcomeLayout, @NonNull MarqueeLayout marqueeLayout,
      @NonNull LinearLayout quxianCarPermissionLayout, @NonNull FrameLayout rl,
      @NonNull RelativeLayout rlShenhaoLayout, @NonNull LinearLayout rlSubwayLayout,
      @NonNull ShapeLinearLayout rlSysSubwayLayout, @NonNull RoundImageView rvImageView,
      @NonNull RecyclerView rvPublicRecyclerView, @NonNull RecyclerView rvWatchingView,
      @NonNull ShapeTextView sendFcView, @NonNull ShapeTextView shapeApplyCountView,
      @NonNull ShapeTextView shapeCollotionStateView,
      @NonNull ShapeRecyclerView shapeLinCdRecyclerView, @NonNull TextView shapeWantToSayLayout,
      @NonNull ShapeTextView shapeWatchPepopNumber,
      @NonNull ShapeLinearLayout shenhaoShenHaoRankLayout, @NonNull ShapeTextView tvBadgeNum,
      @NonNull TextView tvFireEight, @NonNull TextView tvFireFive, @NonNull TextView tvFireFiveCp,
      @NonNull TextView tvFireFour, @NonNull TextView tvFireFourCp, @NonNull TextView tvFireNine,
      @NonNull TextView tvFireOne, @NonNull TextView tvFireOneCp, @NonNull TextView tvFireSeven,
      @NonNull TextView tvFireSix, @NonNull TextView tvFireTeen, @NonNull TextView tvFireThree,
      @NonNull TextView tvFireThreeCp, @NonNull TextView tvFireTwo, @NonNull TextView tvFireTwoCp,
      @NonNull TextView tvGiftNumberView, @NonNull TextView tvIDNumberView,
      @NonNull TextView tvNickNameOfBaby, @NonNull TextView tvRoomNameView,
      @NonNull TextView tvShenmingshaonv, @NonNull TextView tvSonggeileMouren,
      @NonNull TextView tvSubWaySysContentConty, @NonNull TextView tvSubWaySysContentView,
      @NonNull TextView tvTimeDownView, @NonNull TextView tvUserNameEight,
      @NonNull TextView tvUserNameEightCp, @NonNull TextView tvUserNameFive,
      @NonNull TextView tvUserNameFiveCp, @NonNull TextView tvUserNameFour,
      @NonNull TextView tvUserNameFourCp, @NonNull TextView tvUserNameNine,
      @NonNull TextView tvUserNameNineCp, @NonNull TextView tvUserNameOne,
      @NonNull TextView tvUserNameOneCp, @NonNull TextView tvUserNameSeven,
      @NonNull TextView tvUserNameSevenCp, @NonNull TextView tvUserNameSix,
      @NonNull TextView tvUserNameSixCp, @NonNull TextView tvUserNameTeen,
      @NonNull TextView tvUserNameThree, @NonNull TextView tvUserNameThreeCp,
      @NonNull TextView tvUserNameTwo, @NonNull TextView tvUserNameTwoCp,
      @NonNull RoundImageView uiImageViewEight, @NonNull RoundImageView uiImageViewEightCp,
      @NonNull RoundImageView uiImageViewFive, @NonNull RoundImageView uiImageViewFiveCp,
      @NonNull RoundImageView uiImageViewFour, @NonNull RoundImageView uiImageViewFourCp,
      @NonNull RoundImageView uiImageViewNine, @NonNull RoundImageView uiImageViewNineCp,
      @NonNull RoundImageView uiImageViewSeven, @NonNull RoundImageView uiImageViewSevenCp,
      @NonNull RoundImageView uiImageViewSix, @NonNull RoundImageView uiImageViewSixCp,
      @NonNull RoundImageView uiImageViewTeen, @NonNull RoundImageView uiImageViewThree,
      @NonNull RoundImageView uiImageViewThreeCp, @NonNull RoundImageView uiImageViewTwoCp,
      @NonNull RoundImageView uiOneImageView, @NonNull RoundImageView uiOneImageViewOneCp,
      @NonNull ImageView uiShenhaochibang, @NonNull RoundImageView uiTwoImageView,
      @NonNull SVGAImageView zuojiaplayerView) {
    // Each assignment copies a reference; no view is created, checked or changed here, so the
    // order of these lines has no effect.
    this.rootView = rootView;
    this.ShenHaoDeatilsView = ShenHaoDeatilsView;
    this.flCdFleetView = flCdFleetView;
    this.flMessageLayout = flMessageLayout;
    this.flReplyListView = flReplyListView;
    this.giftPlayerView = giftPlayerView;
    this.giftPlayerViewEight = giftPlayerViewEight;
    this.giftPlayerViewFive = giftPlayerViewFive;
    this.giftPlayerViewFour = giftPlayerViewFour;
    this.giftPlayerViewNine = giftPlayerViewNine;
    this.giftPlayerViewOne = giftPlayerViewOne;
    this.giftPlayerViewSeven = giftPlayerViewSeven;
    this.giftPlayerViewSix = giftPlayerViewSix;
    this.giftPlayerViewThree = giftPlayerViewThree;
    this.giftPlayerViewTwo = giftPlayerViewTwo;
    this.idHotValueView = idHotValueView;
    this.imageAvatarInfoView = imageAvatarInfoView;
    this.imageAvatarInfoViewEight = imageAvatarInfoViewEight;
    this.imageAvatarInfoViewFive = imageAvatarInfoViewFive;
    this.imageAvatarInfoViewFiveCp = imageAvatarInfoViewFiveCp;
    this.imageAvatarInfoViewFour = imageAvatarInfoViewFour;
    this.imageAvatarInfoViewFourCp = imageAvatarInfoViewFourCp;
    this.imageAvatarInfoViewNine = imageAvatarInfoViewNine;
    this.imageAvatarInfoViewOneCp = imageAvatarInfoViewOneCp;
    this.imageAvatarInfoViewSeven = imageAvatarInfoViewSeven;
    this.imageAvatarInfoViewSix = imageAvatarInfoViewSix;
    this.imageAvatarInfoViewTeen = imageAvatarInfoViewTeen;
    this.imageAvatarInfoViewThree = imageAvatarInfoViewThree;
    this.imageAvatarInfoViewThreeCp = imageAvatarInfoViewThreeCp;
    this.imageAvatarInfoViewTwo = imageAvatarInfoViewTwo;
    this.imageAvatarInfoViewTwoCp = imageAvatarInfoViewTwoCp;
    this.imageQuan = imageQuan;
    this.imageQuanEight = imageQuanEight;
    this.imageQuanFive = imageQuanFive;
    this.imageQuanFiveCp = imageQuanFiveCp;
    this.imageQuanFour = imageQuanFour;
    this.imageQuanFourCp = imageQuanFourCp;
    this.imageQuanNine = imageQuanNine;
    this.imageQuanOne = imageQuanOne;
    this.imageQuanOneCp = imageQuanOneCp;
    this.imageQuanSeven = imageQuanSeven;
    this.imageQuanSix = imageQuanSix;
    this.imageQuanThree = imageQuanThree;
    this.imageQuanThreeCp = imageQuanThreeCp;
    this.imageQuanTwo = imageQuanTwo;
    this.imageQuanTwoCp = imageQuanTwoCp;
    this.inviteJoinView = inviteJoinView;
    this.ivAnimalView = ivAnimalView;
    this.ivBimaiEight = ivBimaiEight;
    this.ivBimaiFive = ivBimaiFive;
    this.ivBimaiFiveCp = ivBimaiFiveCp;
    this.ivBimaiFour = ivBimaiFour;
    this.ivBimaiFourCp = ivBimaiFourCp;
    this.ivBimaiNine = ivBimaiNine;
    this.ivBimaiOne = ivBimaiOne;
    this.ivBimaiOneCp = ivBimaiOneCp;
    this.ivBimaiSeven = ivBimaiSeven;
    this.ivBimaiSix = ivBimaiSix;
    this.ivBimaiTeen = ivBimaiTeen;
    this.ivBimaiThree = ivBimaiThree;
    this.ivBimaiThreeCp = ivBimaiThreeCp;
    this.ivBimaiTwo = ivBimaiTwo;
    this.ivBimaiTwoCp = ivBimaiTwoCp;
    this.ivDlView = ivDlView;
    this.ivEmoticonView = ivEmoticonView;
    this.ivExitRoomView = ivExitRoomView;
    this.ivGiftListView = ivGiftListView;
    this.ivGiftView = ivGiftView;
    this.ivGonggaoView = ivGonggaoView;
    this.ivImagepai = ivImagepai;
    this.ivJinyanIconView = ivJinyanIconView;
    this.ivLeve = ivLeve;
    this.ivMengxinView = ivMengxinView;
    this.ivMessageMessage = ivMessageMessage;
    this.ivNickNameOfBaby = ivNickNameOfBaby;
    this.ivPet = ivPet;
    this.ivPetCp = ivPetCp;
    this.ivPetEight = ivPetEight;
    this.ivPetEightCp = ivPetEightCp;
    this.ivPetFive = ivPetFive;
    this.ivPetFiveCp = ivPetFiveCp;
    this.ivPetFour = ivPetFour;
    this.ivPetFourCp = ivPetFourCp;
    this.ivPetNine = ivPetNine;
    this.ivPetNineCp = ivPetNineCp;
    this.ivPetOne = ivPetOne;
    this.ivPetOneCp = ivPetOneCp;
    this.ivPetSeven = ivPetSeven;
    this.ivPetSevenCp = ivPetSevenCp;
    this.ivPetSix = ivPetSix;
    this.ivPetSixCp = ivPetSixCp;
    this.ivPetThree = ivPetThree;
    this.ivPetThreeCp = ivPetThreeCp;
    this.ivPetTwo = ivPetTwo;
    this.ivPetTwoCp = ivPetTwoCp;
    this.ivSettingView = ivSettingView;
    this.ivSubWaySysContentIconView = ivSubWaySysContentIconView;
    this.ivSubWaySysImageView = ivSubWaySysImageView;
    this.jscdView = jscdView;
    this.llCpRoomLayout = llCpRoomLayout;
    this.llFireEight = llFireEight;
    this.llFireFive = llFireFive;
    this.llFireFiveCp = llFireFiveCp;
    this.llFireFour = llFireFour;
    this.llFireFourCp = llFireFourCp;
    this.llFireNine = llFireNine;
    this.llFireOne = llFireOne;
    this.llFireOneCp = llFireOneCp;
    this.llFireSeven = llFireSeven;
    this.llFireSix = llFireSix;
    this.llFireTeen = llFireTeen;
    this.llFireThree = llFireThree;
    this.llFireThreeCp = llFireThreeCp;
    this.llFireTwo = llFireTwo;
    this.llFireTwoCp = llFireTwoCp;
    this.llMaiweiLayoutEight = llMaiweiLayoutEight;
    this.llMaiweiLayoutEightCp = llMaiweiLayoutEightCp;
    this.llMaiweiLayoutFive = llMaiweiLayoutFive;
    this.llMaiweiLayoutFiveCp = llMaiweiLayoutFiveCp;
    this.llMaiweiLayoutFour = llMaiweiLayoutFour;
    this.llMaiweiLayoutFourCp = llMaiweiLayoutFourCp;
    this.llMaiweiLayoutNine = llMaiweiLayoutNine;
    this.llMaiweiLayoutNineCp = llMaiweiLayoutNineCp;
    this.llMaiweiLayoutOne = llMaiweiLayoutOne;
    this.llMaiweiLayoutOneCp = llMaiweiLayoutOneCp;
    this.llMaiweiLayoutSeven = llMaiweiLayoutSeven;
    this.llMaiweiLayoutSevenCp = llMaiweiLayoutSevenCp;
    this.llMaiweiLayoutSix = llMaiweiLayoutSix;
    this.llMaiweiLayoutSixCp = llMaiweiLayoutSixCp;
    this.llMaiweiLayoutThree = llMaiweiLayoutThree;
    this.llMaiweiLayoutThreeCp = llMaiweiLayoutThreeCp;
    this.llMaiweiLayoutTwo = llMaiweiLayoutTwo;
    this.llMaiweiLayoutTwoCp = llMaiweiLayoutTwoCp;
    this.llNoCpRoomLayout = llNoCpRoomLayout;
    this.llPaihangbangLayout = llPaihangbangLayout;
    this.llRoomCoverLayout = llRoomCoverLayout;
    this.llShenhaoLayout = llShenhaoLayout;
    this.llTitleRoomLayout = llTitleRoomLayout;
    this.mReminderEnterRoomWelcomeLayout = mReminderEnterRoomWelcomeLayout;
    this.marqueeLayout = marqueeLayout;
    this.quxianCarPermissionLayout = quxianCarPermissionLayout;
    // rl receives the same argument value as rootView, because bind passes its cast root for both.
    this.rl = rl;
    this.rlShenhaoLayout = rlShenhaoLayout;
    this.rlSubwayLayout = rlSubwayLayout;
    this.rlSysSubwayLayout = rlSysSubwayLayout;
    this.rvImageView = rvImageView;
    this.rvPublicRecyclerView = rvPublicRecyclerView;
    this.rvWatchingView = rvWatchingView;
    this.sendFcView = sendFcView;
    this.shapeApplyCountView = shapeApplyCountView;
    this.shapeCollotionStateView = shapeCollotionStateView;
    this.shapeLinCdRecyclerView = shapeLinCdRecyclerView;
    this.shapeWantToSayLayout = shapeWantToSayLayout;
    this.shapeWatchPepopNumber = shapeWatchPepopNumber;
    this.shenhaoShenHaoRankLayout = shenhaoShenHaoRankLayout;
    this.tvBadgeNum = tvBadgeNum;
    this.tvFireEight = tvFireEight;
    this.tvFireFive = tvFireFive;
    this.tvFireFiveCp = tvFireFiveCp;
    this.tvFireFour = tvFireFour;
    this.tvFireFourCp = tvFireFourCp;
    this.tvFireNine = tvFireNine;
    this.tvFireOne = tvFireOne;
    this.tvFireOneCp = tvFireOneCp;
    this.tvFireSeven = tvFireSeven;
    this.tvFireSix = tvFireSix;
    this.tvFireTeen = tvFireTeen;
    this.tvFireThree = tvFireThree;
    this.tvFireThreeCp = tvFireThreeCp;
    this.tvFireTwo = tvFireTwo;
    this.tvFireTwoCp = tvFireTwoCp;
    this.tvGiftNumberView = tvGiftNumberView;
    this.tvIDNumberView = tvIDNumberView;
    this.tvNickNameOfBaby = tvNickNameOfBaby;
    this.tvRoomNameView = tvRoomNameView;
    this.tvShenmingshaonv = tvShenmingshaonv;
    this.tvSonggeileMouren = tvSonggeileMouren;
    this.tvSubWaySysContentConty = tvSubWaySysContentConty;
    this.tvSubWaySysContentView = tvSubWaySysContentView;
    this.tvTimeDownView = tvTimeDownView;
    this.tvUserNameEight = tvUserNameEight;
    this.tvUserNameEightCp = tvUserNameEightCp;
    this.tvUserNameFive = tvUserNameFive;
    this.tvUserNameFiveCp = tvUserNameFiveCp;
    this.tvUserNameFour = tvUserNameFour;
    this.tvUserNameFourCp = tvUserNameFourCp;
    this.tvUserNameNine = tvUserNameNine;
    this.tvUserNameNineCp = tvUserNameNineCp;
    this.tvUserNameOne = tvUserNameOne;
    this.tvUserNameOneCp = tvUserNameOneCp;
    this.tvUserNameSeven = tvUserNameSeven;
    this.tvUserNameSevenCp = tvUserNameSevenCp;
    this.tvUserNameSix = tvUserNameSix;
    this.tvUserNameSixCp = tvUserNameSixCp;
    this.tvUserNameTeen = tvUserNameTeen;
    this.tvUserNameThree = tvUserNameThree;
    this.tvUserNameThreeCp = tvUserNameThreeCp;
    this.tvUserNameTwo = tvUserNameTwo;
    this.tvUserNameTwoCp = tvUserNameTwoCp;
    this.uiImageViewEight = uiImageViewEight;
    this.uiImageViewEightCp = uiImageViewEightCp;
    this.uiImageViewFive = uiImageViewFive;
    this.uiImageViewFiveCp = uiImageViewFiveCp;
    this.uiImageViewFour = uiImageViewFour;
    this.uiImageViewFourCp = uiImageViewFourCp;
    this.uiImageViewNine = uiImageViewNine;
    this.uiImageViewNineCp = uiImageViewNineCp;
    this.uiImageViewSeven = uiImageViewSeven;
    this.uiImageViewSevenCp = uiImageViewSevenCp;
    this.uiImageViewSix = uiImageViewSix;
    this.uiImageViewSixCp = uiImageViewSixCp;
    this.uiImageViewTeen = uiImageViewTeen;
    this.uiImageViewThree = uiImageViewThree;
    this.uiImageViewThreeCp = uiImageViewThreeCp;
    this.uiImageViewTwoCp = uiImageViewTwoCp;
    this.uiOneImageView = uiOneImageView;
    this.uiOneImageViewOneCp = uiOneImageViewOneCp;
    this.uiShenhaochibang = uiShenhaochibang;
    this.uiTwoImageView = uiTwoImageView;
    // The last assignment. After this the object never changes, since every field is final.
    this.zuojiaplayerView = zuojiaplayerView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, which Java allows as
   * a covariant return. Callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root; it never creates or looks up a view, so repeated calls give the
    // same object.
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. With a null
   * parent, LayoutInflater can't build LayoutParams for the root from its layout attributes. The
   * root gets them only when the caller adds it to a container.
   */
  @NonNull
  public static ActivityLiveBroadcastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with a null parent is required: the three-argument form would call
    // addView on that null parent if attachToParent were true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly. When it is false, parent may be null, or it may be given only so the inflater can
   * create LayoutParams that fit it.
   */
  @NonNull
  public static ActivityLiveBroadcastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the layout's
    // own root to search and to store.
    View root = inflater.inflate(R.layout.activity_live_broadcast_room, parent, false);
    // Attaching is done here by hand so the inflated root, not the parent, is what bind receives.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the partly usable tree stays
      // attached to parent.
      parent.addView(root);
    }
    // Every failure path in bind is an exception, so this call either returns a fully filled
    // binding or throws.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree built from this layout and must be a FrameLayout. bind
   * runs one lookup per required id, in alphabetical field order with capital letters first, and
   * gives up at the first id it can't find. With everything present, it returns a new binding
   * whose fields all point into this tree.
   */
  @NonNull
  public static ActivityLiveBroadcastRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the last attempted lookup
    // when a break leaves the block; the failure path after the block reads it.
    int id;
    // A labeled block in place of nested ifs. The success path returns from inside the block, so
    // the statements after it run only after a break, that is only when a lookup returned null.
    missingId: {
      // Each lookup first assigns id, then searches. Only the first missing view is ever reported.
      // For example, if both ShenHaoDeatilsView and zuojiaplayerView are absent, the exception
      // names only ShenHaoDeatilsView, and zuojiaplayerView surfaces only after that one is fixed.
      id = R.id.ShenHaoDeatilsView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. Its generic result is cast to ImageView by this assignment, so a view of
      // another class under this id throws ClassCastException here rather than breaking out.
      ImageView ShenHaoDeatilsView = ViewBindings.findChildViewById(rootView, id);
      if (ShenHaoDeatilsView == null) {
        break missingId;
      }

      id = R.id.flCdFleetView;
      LinearLayout flCdFleetView = ViewBindings.findChildViewById(rootView, id);
      if (flCdFleetView == null) {
        break missingId;
      }

      id = R.id.flMessageLayout;
      FrameLayout flMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMessageLayout == null) {
        break missingId;
      }

      id = R.id.flReplyListView;
      FrameLayout flReplyListView = ViewBindings.findChildViewById(rootView, id);
      if (flReplyListView == null) {
        break missingId;
      }

      // Gift player lookups run in suffix alphabetical order. If giftPlayerViewOne and
      // giftPlayerViewFive were both absent, the message would name giftPlayerViewFive, because
      // Five is checked before One.
      id = R.id.giftPlayerView;
      AnimView giftPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerView == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewEight;
      AnimView giftPlayerViewEight = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewEight == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewFive;
      AnimView giftPlayerViewFive = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewFive == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewFour;
      AnimView giftPlayerViewFour = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewFour == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewNine;
      AnimView giftPlayerViewNine = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewNine == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewOne;
      AnimView giftPlayerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewOne == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewSeven;
      AnimView giftPlayerViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewSeven == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewSix;
      AnimView giftPlayerViewSix = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewSix == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewThree;
      AnimView giftPlayerViewThree = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewThree == null) {
        break missingId;
      }

      id = R.id.giftPlayerViewTwo;
      AnimView giftPlayerViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayerViewTwo == null) {
        break missingId;
      }

      id = R.id.idHotValueView;
      TextView idHotValueView = ViewBindings.findChildViewById(rootView, id);
      if (idHotValueView == null) {
        break missingId;
      }

      // The imageAvatarInfoView lookups come before the imageQuan ones, since the names sort that
      // way. A plain and a Cp field of the same suffix are always checked one after the other.
      id = R.id.imageAvatarInfoView;
      SVGAImageView imageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoView == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewEight;
      SVGAImageView imageAvatarInfoViewEight = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewEight == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewFive;
      SVGAImageView imageAvatarInfoViewFive = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewFive == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewFiveCp;
      SVGAImageView imageAvatarInfoViewFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewFiveCp == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewFour;
      SVGAImageView imageAvatarInfoViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewFour == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewFourCp;
      SVGAImageView imageAvatarInfoViewFourCp = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewFourCp == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewNine;
      SVGAImageView imageAvatarInfoViewNine = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewNine == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewOneCp;
      SVGAImageView imageAvatarInfoViewOneCp = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewOneCp == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewSeven;
      SVGAImageView imageAvatarInfoViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewSeven == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewSix;
      SVGAImageView imageAvatarInfoViewSix = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewSix == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewTeen;
      SVGAImageView imageAvatarInfoViewTeen = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewTeen == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewThree;
      SVGAImageView imageAvatarInfoViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewThree == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewThreeCp;
      SVGAImageView imageAvatarInfoViewThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewThreeCp == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewTwo;
      SVGAImageView imageAvatarInfoViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewTwo == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoViewTwoCp;
      SVGAImageView imageAvatarInfoViewTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoViewTwoCp == null) {
        break missingId;
      }

      id = R.id.imageQuan;
      SVGAImageView imageQuan = ViewBindings.findChildViewById(rootView, id);
      if (imageQuan == null) {
        break missingId;
      }

      id = R.id.imageQuanEight;
      SVGAImageView imageQuanEight = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanEight == null) {
        break missingId;
      }

      id = R.id.imageQuanFive;
      SVGAImageView imageQuanFive = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanFive == null) {
        break missingId;
      }

      id = R.id.imageQuanFiveCp;
      SVGAImageView imageQuanFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanFiveCp == null) {
        break missingId;
      }

      id = R.id.imageQuanFour;
      SVGAImageView imageQuanFour = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanFour == null) {
        break missingId;
      }

      id = R.id.imageQuanFourCp;
      SVGAImageView imageQuanFourCp = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanFourCp == null) {
        break missingId;
      }

      id = R.id.imageQuanNine;
      SVGAImageView imageQuanNine = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanNine == null) {
        break missingId;
      }

      id = R.id.imageQuanOne;
      SVGAImageView imageQuanOne = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanOne == null) {
        break missingId;
      }

      id = R.id.imageQuanOneCp;
      SVGAImageView imageQuanOneCp = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanOneCp == null) {
        break missingId;
      }

      id = R.id.imageQuanSeven;
      SVGAImageView imageQuanSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanSeven == null) {
        break missingId;
      }

      id = R.id.imageQuanSix;
      SVGAImageView imageQuanSix = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanSix == null) {
        break missingId;
      }

      id = R.id.imageQuanThree;
      SVGAImageView imageQuanThree = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanThree == null) {
        break missingId;
      }

      id = R.id.imageQuanThreeCp;
      SVGAImageView imageQuanThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanThreeCp == null) {
        break missingId;
      }

      id = R.id.imageQuanTwo;
      SVGAImageView imageQuanTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanTwo == null) {
        break missingId;
      }

      id = R.id.imageQuanTwoCp;
      SVGAImageView imageQuanTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (imageQuanTwoCp == null) {
        break missingId;
      }

      id = R.id.inviteJoinView;
      ShapeTextView inviteJoinView = ViewBindings.findChildViewById(rootView, id);
      if (inviteJoinView == null) {
        break missingId;
      }

      // The assignment target here is View, so any view class found under R.id.ivAnimalView is
      // accepted; only a missing id makes bind fail at this point.
      id = R.id.ivAnimalView;
      View ivAnimalView = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalView == null) {
        break missingId;
      }

      id = R.id.ivBimaiEight;
      ImageView ivBimaiEight = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiEight == null) {
        break missingId;
      }

      id = R.id.ivBimaiFive;
      ImageView ivBimaiFive = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiFive == null) {
        break missingId;
      }

      id = R.id.ivBimaiFiveCp;
      ImageView ivBimaiFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiFiveCp == null) {
        break missingId;
      }

      id = R.id.ivBimaiFour;
      ImageView ivBimaiFour = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiFour == null) {
        break missingId;
      }

      id = R.id.ivBimaiFourCp;
      ImageView ivBimaiFourCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiFourCp == null) {
        break missingId;
      }

      id = R.id.ivBimaiNine;
      ImageView ivBimaiNine = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiNine == null) {
        break missingId;
      }

      id = R.id.ivBimaiOne;
      ImageView ivBimaiOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiOne == null) {
        break missingId;
      }

      id = R.id.ivBimaiOneCp;
      ImageView ivBimaiOneCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiOneCp == null) {
        break missingId;
      }

      id = R.id.ivBimaiSeven;
      ImageView ivBimaiSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiSeven == null) {
        break missingId;
      }

      id = R.id.ivBimaiSix;
      ImageView ivBimaiSix = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiSix == null) {
        break missingId;
      }

      id = R.id.ivBimaiTeen;
      ImageView ivBimaiTeen = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiTeen == null) {
        break missingId;
      }

      id = R.id.ivBimaiThree;
      ImageView ivBimaiThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiThree == null) {
        break missingId;
      }

      id = R.id.ivBimaiThreeCp;
      ImageView ivBimaiThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiThreeCp == null) {
        break missingId;
      }

      id = R.id.ivBimaiTwo;
      ImageView ivBimaiTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiTwo == null) {
        break missingId;
      }

      id = R.id.ivBimaiTwoCp;
      ImageView ivBimaiTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (ivBimaiTwoCp == null) {
        break missingId;
      }

      id = R.id.ivDlView;
      ImageView ivDlView = ViewBindings.findChildViewById(rootView, id);
      if (ivDlView == null) {
        break missingId;
      }

      // This assignment casts to FrameLayout. An ImageView placed under this id, as the iv prefix
      // might suggest, would throw ClassCastException here.
      id = R.id.ivEmoticonView;
      FrameLayout ivEmoticonView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonView == null) {
        break missingId;
      }

      id = R.id.ivExitRoomView;
      ImageView ivExitRoomView = ViewBindings.findChildViewById(rootView, id);
      if (ivExitRoomView == null) {
        break missingId;
      }

      id = R.id.ivGiftListView;
      ImageView ivGiftListView = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftListView == null) {
        break missingId;
      }

      id = R.id.ivGiftView;
      ImageView ivGiftView = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftView == null) {
        break missingId;
      }

      id = R.id.ivGonggaoView;
      ImageView ivGonggaoView = ViewBindings.findChildViewById(rootView, id);
      if (ivGonggaoView == null) {
        break missingId;
      }

      id = R.id.ivImagepai;
      ImageView ivImagepai = ViewBindings.findChildViewById(rootView, id);
      if (ivImagepai == null) {
        break missingId;
      }

      id = R.id.ivJinyanIconView;
      ImageView ivJinyanIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivJinyanIconView == null) {
        break missingId;
      }

      id = R.id.ivLeve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      id = R.id.ivMengxinView;
      ImageView ivMengxinView = ViewBindings.findChildViewById(rootView, id);
      if (ivMengxinView == null) {
        break missingId;
      }

      id = R.id.ivMessageMessage;
      ImageView ivMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageMessage == null) {
        break missingId;
      }

      id = R.id.ivNickNameOfBaby;
      RoundImageView ivNickNameOfBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameOfBaby == null) {
        break missingId;
      }

      id = R.id.ivPet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.ivPetCp;
      ImageView ivPetCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCp == null) {
        break missingId;
      }

      id = R.id.ivPetEight;
      ImageView ivPetEight = ViewBindings.findChildViewById(rootView, id);
      if (ivPetEight == null) {
        break missingId;
      }

      id = R.id.ivPetEightCp;
      ImageView ivPetEightCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetEightCp == null) {
        break missingId;
      }

      id = R.id.ivPetFive;
      ImageView ivPetFive = ViewBindings.findChildViewById(rootView, id);
      if (ivPetFive == null) {
        break missingId;
      }

      id = R.id.ivPetFiveCp;
      ImageView ivPetFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetFiveCp == null) {
        break missingId;
      }

      id = R.id.ivPetFour;
      ImageView ivPetFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPetFour == null) {
        break missingId;
      }

      id = R.id.ivPetFourCp;
      ImageView ivPetFourCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetFourCp == null) {
        break missingId;
      }

      id = R.id.ivPetNine;
      ImageView ivPetNine = ViewBindings.findChildViewById(rootView, id);
      if (ivPetNine == null) {
        break missingId;
      }

      id = R.id.ivPetNineCp;
      ImageView ivPetNineCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetNineCp == null) {
        break missingId;
      }

      id = R.id.ivPetOne;
      ImageView ivPetOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPetOne == null) {
        break missingId;
      }

      id = R.id.ivPetOneCp;
      ImageView ivPetOneCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetOneCp == null) {
        break missingId;
      }

      id = R.id.ivPetSeven;
      ImageView ivPetSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivPetSeven == null) {
        break missingId;
      }

      id = R.id.ivPetSevenCp;
      ImageView ivPetSevenCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetSevenCp == null) {
        break missingId;
      }

      id = R.id.ivPetSix;
      ImageView ivPetSix = ViewBindings.findChildViewById(rootView, id);
      if (ivPetSix == null) {
        break missingId;
      }

      id = R.id.ivPetSixCp;
      ImageView ivPetSixCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetSixCp == null) {
        break missingId;
      }

      id = R.id.ivPetThree;
      ImageView ivPetThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPetThree == null) {
        break missingId;
      }

      id = R.id.ivPetThreeCp;
      ImageView ivPetThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetThreeCp == null) {
        break missingId;
      }

      id = R.id.ivPetTwo;
      ImageView ivPetTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPetTwo == null) {
        break missingId;
      }

      id = R.id.ivPetTwoCp;
      ImageView ivPetTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (ivPetTwoCp == null) {
        break missingId;
      }

      id = R.id.ivSettingView;
      ImageView ivSettingView = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingView == null) {
        break missingId;
      }

      id = R.id.ivSubWaySysContentIconView;
      ImageView ivSubWaySysContentIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivSubWaySysContentIconView == null) {
        break missingId;
      }

      id = R.id.ivSubWaySysImageView;
      RoundImageView ivSubWaySysImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivSubWaySysImageView == null) {
        break missingId;
      }

      id = R.id.jscdView;
      ShapeTextView jscdView = ViewBindings.findChildViewById(rootView, id);
      if (jscdView == null) {
        break missingId;
      }

      id = R.id.llCpRoomLayout;
      LinearLayout llCpRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCpRoomLayout == null) {
        break missingId;
      }

      id = R.id.llFireEight;
      LinearLayout llFireEight = ViewBindings.findChildViewById(rootView, id);
      if (llFireEight == null) {
        break missingId;
      }

      id = R.id.llFireFive;
      LinearLayout llFireFive = ViewBindings.findChildViewById(rootView, id);
      if (llFireFive == null) {
        break missingId;
      }

      id = R.id.llFireFiveCp;
      LinearLayout llFireFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (llFireFiveCp == null) {
        break missingId;
      }

      id = R.id.llFireFour;
      LinearLayout llFireFour = ViewBindings.findChildViewById(rootView, id);
      if (llFireFour == null) {
        break missingId;
      }

      id = R.id.llFireFourCp;
      LinearLayout llFireFourCp = ViewBindings.findChildViewById(rootView, id);
      if (llFireFourCp == null) {
        break missingId;
      }

      id = R.id.llFireNine;
      LinearLayout llFireNine = ViewBindings.findChildViewById(rootView, id);
      if (llFireNine == null) {
        break missingId;
      }

      id = R.id.llFireOne;
      LinearLayout llFireOne = ViewBindings.findChildViewById(rootView, id);
      if (llFireOne == null) {
        break missingId;
      }

      id = R.id.llFireOneCp;
      LinearLayout llFireOneCp = ViewBindings.findChildViewById(rootView, id);
      if (llFireOneCp == null) {
        break missingId;
      }

      id = R.id.llFireSeven;
      LinearLayout llFireSeven = ViewBindings.findChildViewById(rootView, id);
      if (llFireSeven == null) {
        break missingId;
      }

      id = R.id.llFireSix;
      LinearLayout llFireSix = ViewBindings.findChildViewById(rootView, id);
      if (llFireSix == null) {
        break missingId;
      }

      id = R.id.llFireTeen;
      LinearLayout llFireTeen = ViewBindings.findChildViewById(rootView, id);
      if (llFireTeen == null) {
        break missingId;
      }

      id = R.id.llFireThree;
      LinearLayout llFireThree = ViewBindings.findChildViewById(rootView, id);
      if (llFireThree == null) {
        break missingId;
      }

      id = R.id.llFireThreeCp;
      LinearLayout llFireThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (llFireThreeCp == null) {
        break missingId;
      }

      id = R.id.llFireTwo;
      LinearLayout llFireTwo = ViewBindings.findChildViewById(rootView, id);
      if (llFireTwo == null) {
        break missingId;
      }

      id = R.id.llFireTwoCp;
      LinearLayout llFireTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (llFireTwoCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutEight;
      LinearLayout llMaiweiLayoutEight = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutEight == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutEightCp;
      LinearLayout llMaiweiLayoutEightCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutEightCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutFive;
      LinearLayout llMaiweiLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutFive == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutFiveCp;
      LinearLayout llMaiweiLayoutFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutFiveCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutFour;
      LinearLayout llMaiweiLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutFour == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutFourCp;
      LinearLayout llMaiweiLayoutFourCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutFourCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutNine;
      LinearLayout llMaiweiLayoutNine = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutNine == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutNineCp;
      LinearLayout llMaiweiLayoutNineCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutNineCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutOne;
      LinearLayout llMaiweiLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutOne == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutOneCp;
      LinearLayout llMaiweiLayoutOneCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutOneCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutSeven;
      LinearLayout llMaiweiLayoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutSeven == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutSevenCp;
      LinearLayout llMaiweiLayoutSevenCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutSevenCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutSix;
      LinearLayout llMaiweiLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutSix == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutSixCp;
      LinearLayout llMaiweiLayoutSixCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutSixCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutThree;
      LinearLayout llMaiweiLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutThree == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutThreeCp;
      LinearLayout llMaiweiLayoutThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutThreeCp == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutTwo;
      LinearLayout llMaiweiLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutTwo == null) {
        break missingId;
      }

      id = R.id.llMaiweiLayoutTwoCp;
      LinearLayout llMaiweiLayoutTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (llMaiweiLayoutTwoCp == null) {
        break missingId;
      }

      id = R.id.llNoCpRoomLayout;
      LinearLayout llNoCpRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoCpRoomLayout == null) {
        break missingId;
      }

      id = R.id.llPaihangbangLayout;
      ShapeLinearLayout llPaihangbangLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPaihangbangLayout == null) {
        break missingId;
      }

      // Cast to ImageView. A LinearLayout under this id, as the ll prefix might suggest, would
      // fail here with ClassCastException.
      id = R.id.llRoomCoverLayout;
      ImageView llRoomCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCoverLayout == null) {
        break missingId;
      }

      id = R.id.llShenhaoLayout;
      LinearLayout llShenhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShenhaoLayout == null) {
        break missingId;
      }

      id = R.id.llTitleRoomLayout;
      LinearLayout llTitleRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRoomLayout == null) {
        break missingId;
      }

      id = R.id.mReminderEnterRoomWelcomeLayout;
      FrameLayout mReminderEnterRoomWelcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReminderEnterRoomWelcomeLayout == null) {
        break missingId;
      }

      id = R.id.marqueeLayout;
      MarqueeLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.quxianCarPermissionLayout;
      LinearLayout quxianCarPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (quxianCarPermissionLayout == null) {
        break missingId;
      }

      // Fills rl with a cast of the root instead of a lookup, so this step can't break out. A root
      // that isn't a FrameLayout throws ClassCastException here, after every earlier lookup has
      // passed, and the missing-view path never sees it.
      FrameLayout rl = (FrameLayout) rootView;

      // Lookups go on after rl in name order; the cast above doesn't change which ids must be
      // present.
      id = R.id.rlShenhaoLayout;
      RelativeLayout rlShenhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlShenhaoLayout == null) {
        break missingId;
      }

      id = R.id.rlSubwayLayout;
      LinearLayout rlSubwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSubwayLayout == null) {
        break missingId;
      }

      id = R.id.rlSysSubwayLayout;
      ShapeLinearLayout rlSysSubwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSysSubwayLayout == null) {
        break missingId;
      }

      id = R.id.rvImageView;
      RoundImageView rvImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageView == null) {
        break missingId;
      }

      id = R.id.rvPublicRecyclerView;
      RecyclerView rvPublicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvWatchingView;
      RecyclerView rvWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchingView == null) {
        break missingId;
      }

      id = R.id.sendFcView;
      ShapeTextView sendFcView = ViewBindings.findChildViewById(rootView, id);
      if (sendFcView == null) {
        break missingId;
      }

      id = R.id.shapeApplyCountView;
      ShapeTextView shapeApplyCountView = ViewBindings.findChildViewById(rootView, id);
      if (shapeApplyCountView == null) {
        break missingId;
      }

      id = R.id.shapeCollotionStateView;
      ShapeTextView shapeCollotionStateView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCollotionStateView == null) {
        break missingId;
      }

      id = R.id.shapeLinCdRecyclerView;
      ShapeRecyclerView shapeLinCdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinCdRecyclerView == null) {
        break missingId;
      }

      id = R.id.shapeWantToSayLayout;
      TextView shapeWantToSayLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeWantToSayLayout == null) {
        break missingId;
      }

      id = R.id.shapeWatchPepopNumber;
      ShapeTextView shapeWatchPepopNumber = ViewBindings.findChildViewById(rootView, id);
      if (shapeWatchPepopNumber == null) {
        break missingId;
      }

      id = R.id.shenhaoShenHaoRankLayout;
      ShapeLinearLayout shenhaoShenHaoRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shenhaoShenHaoRankLayout == null) {
        break missingId;
      }

      // The id constant here is tv_badge_num, the only lookup whose id name differs from its local
      // variable and field name. A failure here reports tv_badge_num, not tvBadgeNum.
      id = R.id.tv_badge_num;
      ShapeTextView tvBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      id = R.id.tvFireEight;
      TextView tvFireEight = ViewBindings.findChildViewById(rootView, id);
      if (tvFireEight == null) {
        break missingId;
      }

      id = R.id.tvFireFive;
      TextView tvFireFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFireFive == null) {
        break missingId;
      }

      id = R.id.tvFireFiveCp;
      TextView tvFireFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (tvFireFiveCp == null) {
        break missingId;
      }

      id = R.id.tvFireFour;
      TextView tvFireFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFireFour == null) {
        break missingId;
      }

      id = R.id.tvFireFourCp;
      TextView tvFireFourCp = ViewBindings.findChildViewById(rootView, id);
      if (tvFireFourCp == null) {
        break missingId;
      }

      id = R.id.tvFireNine;
      TextView tvFireNine = ViewBindings.findChildViewById(rootView, id);
      if (tvFireNine == null) {
        break missingId;
      }

      id = R.id.tvFireOne;
      TextView tvFireOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFireOne == null) {
        break missingId;
      }

      id = R.id.tvFireOneCp;
      TextView tvFireOneCp = ViewBindings.findChildViewById(rootView, id);
      if (tvFireOneCp == null) {
        break missingId;
      }

      id = R.id.tvFireSeven;
      TextView tvFireSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvFireSeven == null) {
        break missingId;
      }

      id = R.id.tvFireSix;
      TextView tvFireSix = ViewBindings.findChildViewById(rootView, id);
      if (tvFireSix == null) {
        break missingId;
      }

      id = R.id.tvFireTeen;
      TextView tvFireTeen = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTeen == null) {
        break missingId;
      }

      id = R.id.tvFireThree;
      TextView tvFireThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFireThree == null) {
        break missingId;
      }

      id = R.id.tvFireThreeCp;
      TextView tvFireThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (tvFireThreeCp == null) {
        break missingId;
      }

      id = R.id.tvFireTwo;
      TextView tvFireTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTwo == null) {
        break missingId;
      }

      id = R.id.tvFireTwoCp;
      TextView tvFireTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (tvFireTwoCp == null) {
        break missingId;
      }

      id = R.id.tvGiftNumberView;
      TextView tvGiftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumberView == null) {
        break missingId;
      }

      id = R.id.tvIDNumberView;
      TextView tvIDNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvIDNumberView == null) {
        break missingId;
      }

      id = R.id.tvNickNameOfBaby;
      TextView tvNickNameOfBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameOfBaby == null) {
        break missingId;
      }

      id = R.id.tvRoomNameView;
      TextView tvRoomNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameView == null) {
        break missingId;
      }

      id = R.id.tvShenmingshaonv;
      TextView tvShenmingshaonv = ViewBindings.findChildViewById(rootView, id);
      if (tvShenmingshaonv == null) {
        break missingId;
      }

      id = R.id.tvSonggeileMouren;
      TextView tvSonggeileMouren = ViewBindings.findChildViewById(rootView, id);
      if (tvSonggeileMouren == null) {
        break missingId;
      }

      id = R.id.tvSubWaySysContentConty;
      TextView tvSubWaySysContentConty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWaySysContentConty == null) {
        break missingId;
      }

      id = R.id.tvSubWaySysContentView;
      TextView tvSubWaySysContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWaySysContentView == null) {
        break missingId;
      }

      id = R.id.tvTimeDownView;
      TextView tvTimeDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDownView == null) {
        break missingId;
      }

      id = R.id.tvUserNameEight;
      TextView tvUserNameEight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameEight == null) {
        break missingId;
      }

      id = R.id.tvUserNameEightCp;
      TextView tvUserNameEightCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameEightCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameFive;
      TextView tvUserNameFive = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFive == null) {
        break missingId;
      }

      id = R.id.tvUserNameFiveCp;
      TextView tvUserNameFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFiveCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameFour;
      TextView tvUserNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFour == null) {
        break missingId;
      }

      id = R.id.tvUserNameFourCp;
      TextView tvUserNameFourCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFourCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameNine;
      TextView tvUserNameNine = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameNine == null) {
        break missingId;
      }

      id = R.id.tvUserNameNineCp;
      TextView tvUserNameNineCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameNineCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameOne;
      TextView tvUserNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOne == null) {
        break missingId;
      }

      id = R.id.tvUserNameOneCp;
      TextView tvUserNameOneCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOneCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameSeven;
      TextView tvUserNameSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSeven == null) {
        break missingId;
      }

      id = R.id.tvUserNameSevenCp;
      TextView tvUserNameSevenCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSevenCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameSix;
      TextView tvUserNameSix = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSix == null) {
        break missingId;
      }

      id = R.id.tvUserNameSixCp;
      TextView tvUserNameSixCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSixCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameTeen;
      TextView tvUserNameTeen = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTeen == null) {
        break missingId;
      }

      id = R.id.tvUserNameThree;
      TextView tvUserNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameThree == null) {
        break missingId;
      }

      id = R.id.tvUserNameThreeCp;
      TextView tvUserNameThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameThreeCp == null) {
        break missingId;
      }

      id = R.id.tvUserNameTwo;
      TextView tvUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      id = R.id.tvUserNameTwoCp;
      TextView tvUserNameTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwoCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewEight;
      RoundImageView uiImageViewEight = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewEight == null) {
        break missingId;
      }

      id = R.id.uiImageViewEightCp;
      RoundImageView uiImageViewEightCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewEightCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewFive;
      RoundImageView uiImageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewFive == null) {
        break missingId;
      }

      id = R.id.uiImageViewFiveCp;
      RoundImageView uiImageViewFiveCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewFiveCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewFour;
      RoundImageView uiImageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewFour == null) {
        break missingId;
      }

      id = R.id.uiImageViewFourCp;
      RoundImageView uiImageViewFourCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewFourCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewNine;
      RoundImageView uiImageViewNine = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewNine == null) {
        break missingId;
      }

      id = R.id.uiImageViewNineCp;
      RoundImageView uiImageViewNineCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewNineCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewSeven;
      RoundImageView uiImageViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewSeven == null) {
        break missingId;
      }

      id = R.id.uiImageViewSevenCp;
      RoundImageView uiImageViewSevenCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewSevenCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewSix;
      RoundImageView uiImageViewSix = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewSix == null) {
        break missingId;
      }

      id = R.id.uiImageViewSixCp;
      RoundImageView uiImageViewSixCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewSixCp == null) {
        break missingId;
      }

      id = R.id.uiImageViewTeen;
      RoundImageView uiImageViewTeen = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewTeen == null) {
        break missingId;
      }

      id = R.id.uiImageViewThree;
      RoundImageView uiImageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewThree == null) {
        break missingId;
      }

      id = R.id.uiImageViewThreeCp;
      RoundImageView uiImageViewThreeCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewThreeCp == null) {
        break missingId;
      }

      // uiImageViewTwoCp is the last uiImageView lookup. uiOneImageView and uiTwoImageView follow
      // because their names sort after the uiImageView prefix.
      id = R.id.uiImageViewTwoCp;
      RoundImageView uiImageViewTwoCp = ViewBindings.findChildViewById(rootView, id);
      if (uiImageViewTwoCp == null) {
        break missingId;
      }

      id = R.id.uiOneImageView;
      RoundImageView uiOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiOneImageView == null) {
        break missingId;
      }

      id = R.id.uiOneImageViewOneCp;
      RoundImageView uiOneImageViewOneCp = ViewBindings.findChildViewById(rootView, id);
      if (uiOneImageViewOneCp == null) {
        break missingId;
      }

      id = R.id.uiShenhaochibang;
      ImageView uiShenhaochibang = ViewBindings.findChildViewById(rootView, id);
      if (uiShenhaochibang == null) {
        break missingId;
      }

      id = R.id.uiTwoImageView;
      RoundImageView uiTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiTwoImageView == null) {
        break missingId;
      }

      // The final lookup. If it succeeds, every local passed below is known to be non-null.
      id = R.id.zuojiaplayerView;
      SVGAImageView zuojiaplayerView = ViewBindings.findChildViewById(rootView, id);
      if (zuojiaplayerView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again here for the
      // constructor's first parameter, and that cast can't fail once rl's cast above has
      // succeeded. Arguments are positional and must keep the constructor's exact order.
      return new ActivityLiveBroadcastRoomBinding((FrameLayout) rootView, ShenHaoDeatilsView,
          flCdFleetView, flMessageLayout, flReplyListView, giftPlayerView, giftPlayerViewEight,
          giftPlayerViewFive, giftPlayerViewFour, giftPlayerViewNine, giftPlayerViewOne,
          giftPlayerViewSeven, giftPlayerViewSix, giftPlayerViewThree, giftPlayerViewTwo,
          idHotValueView, imageAvatarInfoView, imageAvatarInfoViewEight, imageAvatarInfoViewFive,
          imageAvatarInfoViewFiveCp, imageAvatarInfoViewFour, imageAvatarInfoViewFourCp,
          imageAvatarInfoViewNine, imageAvatarInfoViewOneCp, imageAvatarInfoViewSeven,
          imageAvatarInfoViewSix, imageAvatarInfoViewTeen, imageAvatarInfoViewThree,
          imageAvatarInfoViewThreeCp, imageAvatarInfoViewTwo, imageAvatarInfoViewTwoCp, imageQuan,
          imageQuanEight, imageQuanFive, imageQuanFiveCp, imageQuanFour, imageQuanFourCp,
          imageQuanNine, imageQuanOne, imageQuanOneCp, imageQuanSeven, imageQuanSix, imageQuanThree,
          imageQuanThreeCp, imageQuanTwo, imageQuanTwoCp, inviteJoinView, ivAnimalView, ivBimaiEight,
          ivBimaiFive, ivBimaiFiveCp, ivBimaiFour, ivBimaiFourCp, ivBimaiNine, ivBimaiOne,
          ivBimaiOneCp, ivBimaiSeven, ivBimaiSix, ivBimaiTeen, ivBimaiThree, ivBimaiThreeCp,
          ivBimaiTwo, ivBimaiTwoCp, ivDlView, ivEmoticonView, ivExitRoomView, ivGiftListView,
          ivGiftView, ivGonggaoView, ivImagepai, ivJinyanIconView, ivLeve, ivMengxinView,
          ivMessageMessage, ivNickNameOfBaby, ivPet, ivPetCp, ivPetEight, ivPetEightCp, ivPetFive,
          ivPetFiveCp, ivPetFour, ivPetFourCp, ivPetNine, ivPetNineCp, ivPetOne, ivPetOneCp,
          ivPetSeven, ivPetSevenCp, ivPetSix, ivPetSixCp, ivPetThree, ivPetThreeCp, ivPetTwo,
          ivPetTwoCp, ivSettingView, ivSubWaySysContentIconView, ivSubWaySysImageView, jscdView,
          llCpRoomLayout, llFireEight, llFireFive, llFireFiveCp, llFireFour, llFireFourCp,
          llFireNine, llFireOne, llFireOneCp, llFireSeven, llFireSix, llFireTeen, llFireThree,
          llFireThreeCp, llFireTwo, llFireTwoCp, llMaiweiLayoutEight, llMaiweiLayoutEightCp,
          llMaiweiLayoutFive, llMaiweiLayoutFiveCp, llMaiweiLayoutFour, llMaiweiLayoutFourCp,
          llMaiweiLayoutNine, llMaiweiLayoutNineCp, llMaiweiLayoutOne, llMaiweiLayoutOneCp,
          llMaiweiLayoutSeven, llMaiweiLayoutSevenCp, llMaiweiLayoutSix, llMaiweiLayoutSixCp,
          llMaiweiLayoutThree, llMaiweiLayoutThreeCp, llMaiweiLayoutTwo, llMaiweiLayoutTwoCp,
          llNoCpRoomLayout, llPaihangbangLayout, llRoomCoverLayout, llShenhaoLayout,
          llTitleRoomLayout, mReminderEnterRoomWelcomeLayout, marqueeLayout,
          quxianCarPermissionLayout, rl, rlShenhaoLayout, rlSubwayLayout, rlSysSubwayLayout,
          rvImageView, rvPublicRecyclerView, rvWatchingView, sendFcView, shapeApplyCountView,
          shapeCollotionStateView, shapeLinCdRecyclerView, shapeWantToSayLayout,
          shapeWatchPepopNumber, shenhaoShenHaoRankLayout, tvBadgeNum, tvFireEight, tvFireFive,
          tvFireFiveCp, tvFireFour, tvFireFourCp, tvFireNine, tvFireOne, tvFireOneCp, tvFireSeven,
          tvFireSix, tvFireTeen, tvFireThree, tvFireThreeCp, tvFireTwo, tvFireTwoCp,
          tvGiftNumberView, tvIDNumberView, tvNickNameOfBaby, tvRoomNameView, tvShenmingshaonv,
          tvSonggeileMouren, tvSubWaySysContentConty, tvSubWaySysContentView, tvTimeDownView,
          tvUserNameEight, tvUserNameEightCp, tvUserNameFive, tvUserNameFiveCp, tvUserNameFour,
          tvUserNameFourCp, tvUserNameNine, tvUserNameNineCp, tvUserNameOne, tvUserNameOneCp,
          tvUserNameSeven, tvUserNameSevenCp, tvUserNameSix, tvUserNameSixCp, tvUserNameTeen,
          tvUserNameThree, tvUserNameThreeCp, tvUserNameTwo, tvUserNameTwoCp, uiImageViewEight,
          uiImageViewEightCp, uiImageViewFive, uiImageViewFiveCp, uiImageViewFour,
          uiImageViewFourCp, uiImageViewNine, uiImageViewNineCp, uiImageViewSeven,
          uiImageViewSevenCp, uiImageViewSix, uiImageViewSixCp, uiImageViewTeen, uiImageViewThree,
          uiImageViewThreeCp, uiImageViewTwoCp, uiOneImageView, uiOneImageViewOneCp,
          uiShenhaochibang, uiTwoImageView, zuojiaplayerView);
    }
    // Runs only after a break. id still holds the constant of the lookup that failed, and
    // getResourceName turns it into a string of the form package:id/entry, for example one ending
    // in id/tv_badge_num when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException. It reaches inflate's callers unchanged, and its
    // message names the single id that stopped binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
