/*
 * Holds typed references to the views of a screen made of six card and tab ConstraintLayouts, five
 * file-clean item views, Lottie animations with image views, guidelines, a scroll view and a list;
 * it has no binding logic of its own. A subclass passes the views to the constructor, which stores
 * most of them twice, once under a placeholder name and once under the name the home page code
 * reads. Both names refer to one object, so state set through either name is seen through the
 * other.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privevex.server.ctsunion.function.main.FreCutOffImageView;
import com.privevex.server.ctsunion.function.main.FreFileCleanOutsideItemView;
import com.privevex.server.ctsunion.weiget.FreMediumBoldTextView;

public abstract class FileCleanBinding extends ViewDataBinding {
    /**
     * Same object as cardBottomEnd; panelB to panelF match cardBottomStart, cardCamera,
     * cardContainer, cardWifiList and tabContainer in that order.
     */
    public final ConstraintLayout panelA;
    public final ConstraintLayout panelB;
    public final ConstraintLayout panelC;
    public final ConstraintLayout panelD;
    public final ConstraintLayout panelE;
    public final ConstraintLayout panelF;
    /**
     * The item fields are not filled in argument order: fourthFileItem is the first item argument,
     * the same object as fileCleanBigFile.
     */
    public final FreFileCleanOutsideItemView fourthFileItem;
    /**
     * Second item argument, the same object as fileCleanDoc.
     */
    public final FreFileCleanOutsideItemView firstFileItem;
    /**
     * Third item argument, the same object as fileCleanImg.
     */
    public final FreFileCleanOutsideItemView secondFileItem;
    /**
     * Fourth item argument, the same object as fileCleanRepeat.
     */
    public final FreFileCleanOutsideItemView fifthFileItem;
    /**
     * Fifth item argument, the same object as fileCleanVideo.
     */
    public final FreFileCleanOutsideItemView thirdFileItem;
    /**
     * Same object as flHeaderContent.
     */
    public final FrameLayout frameLayout;
    /**
     * p5 and p6 are the last two of the six Guideline arguments and are also stored as
     * guideTopOffsetSmallTop and guideTopOffsetTop.
     */
    public final Guideline p5;
    public final Guideline p6;
    public final FreCutOffImageView cutOffImage;
    /**
     * animationA and imageA are the same objects as lottieNetworkMobileProgress and
     * lottieNetworkMobileProgressDef; animationB and imageB match lottieNetworkWifiProgress and
     * lottieNetworkWifiProgressDef.
     */
    public final LottieAnimationView animationA;
    public final ImageView imageA;
    public final LottieAnimationView animationB;
    public final ImageView imageB;
    /**
     * Same object as lottieSpeedMemoryProgress; animationD is lottieSpeedStoreProgress.
     */
    public final LottieAnimationView animationC;
    public final LottieAnimationView animationD;
    public final NestedScrollView scrollView;
    /**
     * firstIconImage is ivPhoneTips and secondIconImage is ivSetting; both come from the two
     * ImageView arguments after the scroll view.
     */
    public final ImageView firstIconImage;
    public final ImageView secondIconImage;
    /**
     * extraPanel is titleSpeedContainer and bottomPanel is titleToolContainer.
     */
    public final ConstraintLayout extraPanel;
    public final ConstraintLayout bottomPanel;
    public final RecyclerView listView;
    /**
     * The third bold text argument, the same object as tvSignalButton.
     */
    public final FreMediumBoldTextView headerText;
    /**
     * textB is tvMobileFistBubble; textC and textD have no second name.
     */
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;
    /**
     * The value texts map to the speed texts: thirdValueText is tvSpeedFunBatterySaving,
     * secondValueText is tvSpeedFunDeashing and firstValueText is tvSpeedFunDeepSpeed.
     */
    public final FreMediumBoldTextView thirdValueText;
    public final FreMediumBoldTextView secondValueText;
    public final FreMediumBoldTextView firstValueText;
    /**
     * textI, textJ, textK and textL are tvSpeedMemoryHeader, tvSpeedStoreHeader, tvToolTitleSpeed
     * and tvToolTitleTool.
     */
    public final TextView textI;
    public final TextView textJ;
    public final TextView textK;
    public final TextView textL;
    /**
     * viewA, viewB and viewC are vNetworkIndicator, vSpeedIndicator and vTabBackground.
     */
    public final View viewA;
    public final View viewB;
    public final View viewC;

    // The names the home page code (HomeFragment, TopHeaderHelper and its listeners and observers)
    // reads. They stand for the same views as the placeholder names above, picked by view type and
    // by the alphabetical order in which data binding passes a layout's ids to this constructor.
    public final ConstraintLayout cardBottomEnd;
    public final ConstraintLayout cardBottomStart;
    public final ConstraintLayout cardCamera;
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout cardWifiList;
    public final ConstraintLayout tabContainer;
    /**
     * Has no placeholder twin; it is the single LinearLayout argument.
     */
    public final LinearLayout cardExtra;
    public final FreFileCleanOutsideItemView fileCleanBigFile;
    public final FreFileCleanOutsideItemView fileCleanDoc;
    public final FreFileCleanOutsideItemView fileCleanImg;
    public final FreFileCleanOutsideItemView fileCleanRepeat;
    public final FreFileCleanOutsideItemView fileCleanVideo;
    public final FrameLayout flHeaderContent;
    public final Guideline guideTopOffsetSmallTop;
    public final Guideline guideTopOffsetTop;
    public final LottieAnimationView lottieNetworkMobileProgress;
    public final ImageView lottieNetworkMobileProgressDef;
    public final LottieAnimationView lottieNetworkWifiProgress;
    public final ImageView lottieNetworkWifiProgressDef;
    public final LottieAnimationView lottieSpeedMemoryProgress;
    public final LottieAnimationView lottieSpeedStoreProgress;
    public final ImageView ivPhoneTips;
    public final ImageView ivSetting;
    public final ConstraintLayout titleSpeedContainer;
    public final ConstraintLayout titleToolContainer;
    /**
     * tvNetworkMobileHeader and tvNetworkWifiHeader are the first two bold text arguments and have
     * no placeholder names.
     */
    public final FreMediumBoldTextView tvNetworkMobileHeader;
    public final FreMediumBoldTextView tvNetworkWifiHeader;
    public final FreMediumBoldTextView tvSignalButton;
    public final TextView tvMobileFistBubble;
    public final FreMediumBoldTextView tvSpeedFunBatterySaving;
    public final FreMediumBoldTextView tvSpeedFunDeashing;
    public final FreMediumBoldTextView tvSpeedFunDeepSpeed;
    public final TextView tvSpeedMemoryHeader;
    public final TextView tvSpeedStoreHeader;
    public final TextView tvToolTitleSpeed;
    public final TextView tvToolTitleTool;
    public final View vNetworkIndicator;
    public final View vSpeedIndicator;
    public final View vTabBackground;

    /**
     * Arguments bind by position only: adjacent views of the same type can be swapped without a
     * compile error and would then attach both names to the wrong view, so recheck the assignments
     * below whenever this parameter list changes.
     */
    public FileCleanBinding(Object obj, View view, int i, ConstraintLayout panelA, ConstraintLayout panelB,
                            ConstraintLayout panelC, ConstraintLayout panelD, ConstraintLayout panelE, ConstraintLayout panelF,
                            FreFileCleanOutsideItemView itemA, FreFileCleanOutsideItemView itemB, FreFileCleanOutsideItemView itemC,
                            FreFileCleanOutsideItemView itemD, FreFileCleanOutsideItemView itemE, FrameLayout frameLayout,
                            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
                            Guideline p5, Guideline p6, FreCutOffImageView cutOffImage, ImageView imageView,
                            LinearLayout linearLayout, LottieAnimationView animationA, ImageView imageA,
                            LottieAnimationView animationB, ImageView imageB, LottieAnimationView animationC,
                            LottieAnimationView animationD, NestedScrollView scrollView, ImageView imageC, ImageView imageD,
                            ConstraintLayout extraPanel, ConstraintLayout bottomPanel, RecyclerView listView,
                            FreMediumBoldTextView freMediumBoldTextView1, FreMediumBoldTextView freMediumBoldTextView2,
                            FreMediumBoldTextView textA, TextView textB, TextView textC, TextView textD,
                            FreMediumBoldTextView textG, FreMediumBoldTextView textH, FreMediumBoldTextView boldText,
                            TextView textI, TextView textJ, TextView textView1, TextView textView2, TextView textK,
                            TextView textL, FreMediumBoldTextView freMediumBoldTextView3,
                            FreMediumBoldTextView freMediumBoldTextView4, View view1, View viewA, View viewB, View viewC,
                            View view2) {
        // The third argument is the count of observed local fields, passed unchanged to
        // ViewDataBinding.
        super(obj, view, i);
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.panelE = panelE;
        this.panelF = panelF;
        this.fourthFileItem = itemA;
        this.firstFileItem = itemB;
        this.secondFileItem = itemC;
        this.fifthFileItem = itemD;
        this.thirdFileItem = itemE;
        this.frameLayout = frameLayout;
        this.p5 = p5;
        this.p6 = p6;
        this.cutOffImage = cutOffImage;
        this.animationA = animationA;
        this.imageA = imageA;
        this.animationB = animationB;
        this.imageB = imageB;
        this.animationC = animationC;
        this.animationD = animationD;
        this.scrollView = scrollView;
        this.firstIconImage = imageC;
        this.secondIconImage = imageD;
        this.extraPanel = extraPanel;
        this.bottomPanel = bottomPanel;
        this.listView = listView;
        this.headerText = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.thirdValueText = textG;
        this.secondValueText = textH;
        this.firstValueText = boldText;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.cardBottomEnd = panelA;
        this.cardBottomStart = panelB;
        this.cardCamera = panelC;
        this.cardContainer = panelD;
        this.cardWifiList = panelE;
        this.tabContainer = panelF;
        this.cardExtra = linearLayout;
        this.fileCleanBigFile = itemA;
        this.fileCleanDoc = itemB;
        this.fileCleanImg = itemC;
        this.fileCleanRepeat = itemD;
        this.fileCleanVideo = itemE;
        this.flHeaderContent = frameLayout;
        this.guideTopOffsetSmallTop = p5;
        this.guideTopOffsetTop = p6;
        this.lottieNetworkMobileProgress = animationA;
        this.lottieNetworkMobileProgressDef = imageA;
        this.lottieNetworkWifiProgress = animationB;
        this.lottieNetworkWifiProgressDef = imageB;
        this.lottieSpeedMemoryProgress = animationC;
        this.lottieSpeedStoreProgress = animationD;
        this.ivPhoneTips = imageC;
        this.ivSetting = imageD;
        this.titleSpeedContainer = extraPanel;
        this.titleToolContainer = bottomPanel;
        this.tvNetworkMobileHeader = freMediumBoldTextView1;
        this.tvNetworkWifiHeader = freMediumBoldTextView2;
        this.tvSignalButton = textA;
        this.tvMobileFistBubble = textB;
        this.tvSpeedFunBatterySaving = textG;
        this.tvSpeedFunDeashing = textH;
        this.tvSpeedFunDeepSpeed = boldText;
        this.tvSpeedMemoryHeader = textI;
        this.tvSpeedStoreHeader = textJ;
        this.tvToolTitleSpeed = textK;
        this.tvToolTitleTool = textL;
        this.vNetworkIndicator = viewA;
        this.vSpeedIndicator = viewB;
        this.vTabBackground = viewC;
    }
}
