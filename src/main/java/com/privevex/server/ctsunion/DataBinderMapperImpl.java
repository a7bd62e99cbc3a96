/*
 * Turns layout resource ids into binding objects for 98 layouts, turns tag strings back into
 * layout ids, and names two further mappers. A binding request passes the R.layout id through
 * layoutIds to get a dense index and reads the root view's tag. The case for that index then
 * compares the tag with one literal and either constructs one binding class or throws.
 * getLayoutId() runs the other way through the nested sKeys map. No method here writes either
 * static table after its static initializer, so the methods need no particular call order.
 */
package com.privevex.server.ctsunion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.LottieTitleBindingImpl;
import app.ui.binding2.ImageTitleItemBinding;
import app.ui.binding2.IconLabelBindingImpl;
import app.ui.binding2.SettingsBindingImpl;
import app.ui.binding2.FrameOnlyBinding;
import app.ui.binding2.FragmentSignalDetailBinding;
import app.ui.binding2.TitleBarLottieBinding;
import app.ui.binding2.SimpleLayoutBinding;
import app.ui.binding2.HomeFragmentBinding;
import app.ui.binding2.TitleListBinding3;
import app.ui.binding2.HeaderTabsBinding;
import app.ui.binding2.FileManagerBinding;
import app.ui.binding2.TitleBarLayoutBinding;
import app.ui.binding2.BottomNavPagerBindingImpl;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.NetworkEvaluationBindingImpl;
import app.ui.binding2.ImageWebViewBindingImpl;
import app.ui.binding2.ConstraintCleanBinding;
import app.ui.binding2.ContainerBinding;
import app.ui.binding2.TitleBarBindingImpl;
import app.ui.binding2.HomeCardBinding;
import app.ui.binding2.ScrollFormBinding;
import app.ui.binding2.FrameBinding3;
import app.ui.binding2.EditLayoutBinding;
import app.ui.binding2.TitleFrameBinding;
import app.ui.binding2.IconTitleBinding;
import app.ui.binding2.ImageTextBindingImpl;
import app.ui.binding2.IconTextItemBinding;
import app.ui.binding2.DualTitleBindingImpl;
import app.ui.binding2.ImageTextPairBindingImpl;
import app.ui.binding2.FrameSingleBinding;
import app.ui.binding2.TitleBarBinding;
import app.ui.binding2.ImageFrameBindingImpl;
import app.ui.binding2.RecyclerCardBinding;
import app.ui.binding2.FrameTextBinding;
import app.ui.binding2.ConstraintCardBinding;
import app.ui.binding2.FrameImageBinding;
import app.ui.binding2.RecyclerFrameBinding;
import app.ui.binding2.ProgressBinding;
import app.ui.binding2.CardTextBindingImpl;
import app.ui.binding2.TwoTextItemBinding;
import app.ui.binding2.TitleStatsBindingImpl;
import app.ui.binding2.ThreeTextBindingImpl;
import app.ui.binding2.TextPairBinding;
import app.ui.binding2.LottieViewBindingImpl;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.FrameRecyclerBinding;
import app.ui.binding2.RecyclerConstraintBinding;
import app.ui.binding2.FileCleanBinding2;
import app.ui.binding2.CardInfoBinding;
import app.ui.binding2.MainPageBinding;
import app.ui.binding2.RefreshListBindingImpl;
import app.ui.binding2.RecyclerBindingImpl;
import app.ui.binding2.RecyclerItemBinding;
import app.ui.binding2.WebScrollBinding;
import app.ui.binding2.FrameBinding4;
import app.ui.binding2.ImageLinearBindingImpl;
import app.ui.binding2.MediumTextGridBinding;
import app.ui.binding2.SignalStatusBindingImpl;
import app.ui.binding2.ImageTextCardBinding;
import app.ui.binding2.CardGridBinding;
import app.ui.binding2.WeatherCardBinding;
import app.ui.binding2.WeatherInfoBinding;
import app.ui.binding2.ShortcutGridBinding;
import app.ui.binding2.NetworkStatusItemBinding;
import app.ui.binding2.ImageGridBindingImpl;
import app.ui.binding2.IconTextBindingImpl;
import app.ui.binding2.ConstraintTextBinding2;
import app.ui.binding2.FrameImageViewBindingImpl;
import app.ui.binding2.InfoTextBinding;
import app.ui.binding2.ConstraintThreeTextBinding;
import app.ui.binding2.SignalBoostBindingImpl;
import app.ui.binding2.ItemDetailBinding;
import app.ui.binding2.LottieCardBinding;
import app.ui.binding2.ScrollTabsBinding;
import app.ui.binding2.TrafficMonitorBinding;
import app.ui.binding2.WaveCardBinding;
import app.ui.binding2.ItemActionBinding;
import app.ui.binding2.AlertConfigInputBinding;
import app.ui.binding2.NetworkTypeSwitchBinding;
import app.ui.binding2.ImageTextBindingImpl2;
import app.ui.binding2.WebViewBindingImpl;
import app.ui.binding2.WeatherImageBinding;
import app.ui.binding2.WeatherItemBinding;
import app.ui.binding2.LottieTextBindingImpl;
import app.ui.binding2.BoldTitleBinding;
import app.ui.binding2.BoldLabelBinding;
import app.ui.binding2.LinearBinding;
import app.ui.binding2.EmptyItemBinding;
import app.ui.binding2.TitleTextBinding2;
import app.ui.binding2.TextCardBinding;
import app.ui.binding2.MainCardBinding;
import app.ui.binding2.FrameTextBinding2;
import app.ui.binding2.ItemInfoBindingImpl;
import app.ui.binding2.TitleListBindingImpl;
import app.ui.binding2.CleanTitleBinding;
import app.ui.binding2.WifiItemBinding;
import app.ui.binding2.WifiPasswordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this class's layout resources to binding objects in two directions. getDataBinder(View) and getDataBinder(View[]) take an
 * R.layout id plus the root view or views, and getLayoutId() takes a tag string and returns the R.layout id.
 * Three tables describe the same 98 layouts and must be edited together: layoutIds, the switch in
 * getDataBinder(View), and InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // layout resource id -> internal index used by getDataBinder(View)
    public static final SparseIntArray layoutIds = new SparseIntArray(98);

    static {
        // Each layout gets a dense index from 1 to 98, and the switch in getDataBinder(View) dispatches on that
        // index. Index 0 is never handed out because SparseIntArray.get returns 0 for a key it
        // does not hold, and getDataBinder(View) and getDataBinder(View[]) read 0 as "not a layout of this class". Adding a layout
        // takes three matching changes: the next free index here, a case with that index in getDataBinder(View),
        // and a tag entry in InnerLayoutIdLookup.sKeys. An index with no case falls through the
        // switch, and getDataBinder(View) then returns null instead of a binding.
        layoutIds.put(R.layout.fre_activity_acc_speed, 1);
        // SparseIntArray.put replaces the value of a key already present. Putting one layout twice
        // would keep only the later index and leave the earlier case with no id that reaches it.
        // Each put here uses a different R.layout field and a different index from 1 to 98.
        layoutIds.put(R.layout.fre_activity_ad_configuration, 2);
        layoutIds.put(R.layout.fre_activity_app_exit, 3);
        layoutIds.put(R.layout.fre_activity_ash_removal, 4);
        layoutIds.put(R.layout.fre_activity_battery_opt, 5);
        // fre_activity_battery_opt here and fre_fragment_battery_opt at index 46 end the same way
        // but are separate resources. Each has its own index, its own case and its own tag, and a
        // view tagged for one is rejected by the other's case.
        layoutIds.put(R.layout.fre_activity_camera_result_list, 6);
        layoutIds.put(R.layout.fre_activity_channel, 7);
        layoutIds.put(R.layout.fre_activity_channel_course, 8);
        layoutIds.put(R.layout.fre_activity_duplicate_file, 9);
        layoutIds.put(R.layout.fre_activity_duplicate_preview_file, 10);
        layoutIds.put(R.layout.fre_activity_fm_image_video, 11);
        layoutIds.put(R.layout.fre_activity_fm_preview, 12);
        layoutIds.put(R.layout.fre_activity_logout, 13);
        layoutIds.put(R.layout.fre_activity_main, 14);
        layoutIds.put(R.layout.fre_activity_mobile_tips, 15);
        // fre_activity_network_evaluation_layout (16), fre_view_network_evaluation_tab (85) and
        // fre_view_result_network_evaluation_header (91) are three unrelated entries despite the
        // shared words. Their cases build NetworkEvaluationBindingImpl, LottieTextBindingImpl and
        // TextCardBinding respectively.
        layoutIds.put(R.layout.fre_activity_network_evaluation_layout, 16);
        layoutIds.put(R.layout.fre_activity_news_layout, 17);
        layoutIds.put(R.layout.fre_activity_opt_result, 18);
        layoutIds.put(R.layout.fre_activity_out_side_dialog, 19);
        layoutIds.put(R.layout.fre_activity_phone_number_layout, 20);
        layoutIds.put(R.layout.fre_activity_scan_camera, 21);
        layoutIds.put(R.layout.fre_activity_setting, 22);
        layoutIds.put(R.layout.fre_activity_splash, 23);
        layoutIds.put(R.layout.fre_activity_suggest_commit, 24);
        // The indices follow the alphabetical order of the layout names, so the fre_activity_
        // names end at 24 and the fre_adapter_ names start here at 25. Lookups do not depend on
        // that order, only on each index meeting the case with the same number. A new layout can
        // take 99. Slotting it in alphabetically would mean shifting every later index and
        // renumbering every later case to match.
        layoutIds.put(R.layout.fre_adapter_battery_info_item, 25);
        layoutIds.put(R.layout.fre_adapter_function_result, 26);
        layoutIds.put(R.layout.fre_adapter_main_tool_bottom_item, 27);
        layoutIds.put(R.layout.fre_adapter_permission_dialog, 28);
        layoutIds.put(R.layout.fre_app_activity_camera_tip, 29);
        layoutIds.put(R.layout.fre_camera_scan_result_list_item, 30);
        layoutIds.put(R.layout.fre_deep_acc_activity, 31);
        layoutIds.put(R.layout.fre_deep_acc_cleaning_fragment, 32);
        layoutIds.put(R.layout.fre_deep_acc_list_item, 33);
        layoutIds.put(R.layout.fre_deep_acc_scan_result_frament, 34);
        // The fre_dialog_ layouts take indices 35 through 43. An index here is meaningful only as
        // the label of a case in getDataBinder(View). It is never returned to callers, and
        // getLayoutId() returns the R.layout id, not this number.
        layoutIds.put(R.layout.fre_dialog_confirm_tips, 35);
        layoutIds.put(R.layout.fre_dialog_delete_confirm_layout, 36);
        layoutIds.put(R.layout.fre_dialog_outside_power, 37);
        layoutIds.put(R.layout.fre_dialog_permission, 38);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these put calls has no effect on what get returns. With 98 keys, a lookup takes about
        // seven comparisons.
        layoutIds.put(R.layout.fre_dialog_progress, 39);
        layoutIds.put(R.layout.fre_dialog_require_permission, 40);
        layoutIds.put(R.layout.fre_dialog_task_back, 41);
        layoutIds.put(R.layout.fre_dialog_tow_btn_h, 42);
        layoutIds.put(R.layout.fre_dialog_usage_permission, 43);
        // The fre_fragment_ layouts take indices 44 through 58. Each key is the int value of an
        // R.layout field, so this table can only be filled once R is available to the class, which
        // its static initializer relies on.
        layoutIds.put(R.layout.fre_fragment_agreement_layout, 44);
        layoutIds.put(R.layout.fre_fragment_battery_info, 45);
        layoutIds.put(R.layout.fre_fragment_battery_opt, 46);
        layoutIds.put(R.layout.fre_fragment_cyber_security, 47);
        layoutIds.put(R.layout.fre_fragment_device_signal, 48);
        // fre_fragment_god, fre_fragment_god_2_top and fre_fragment_god_new share a prefix but are
        // three resource ids with indices 49, 50 and 51. Each gets its own case and its own full
        // tag string.
        layoutIds.put(R.layout.fre_fragment_god, 49);
        layoutIds.put(R.layout.fre_fragment_god_2_top, 50);
        layoutIds.put(R.layout.fre_fragment_god_new, 51);
        layoutIds.put(R.layout.fre_fragment_infomation, 52);
        layoutIds.put(R.layout.fre_fragment_internet_information, 53);
        layoutIds.put(R.layout.fre_fragment_internet_speed, 54);
        layoutIds.put(R.layout.fre_fragment_privacy_policy_layout, 55);
        layoutIds.put(R.layout.fre_fragment_splash_ad, 56);
        layoutIds.put(R.layout.fre_fragment_splash_agree, 57);
        layoutIds.put(R.layout.fre_fragment_tool_manager, 58);
        // The layout name is used exactly as spelled in the resource. This key, the tag literal in
        // case 59 and the sKeys key all carry fre_item_dupliate_file_layout. Changing the spelling
        // in one of the three places without the others breaks the match between them.
        layoutIds.put(R.layout.fre_item_dupliate_file_layout, 59);
        layoutIds.put(R.layout.fre_item_duplicate_content, 60);
        layoutIds.put(R.layout.fre_item_duplicate_top_layout, 61);
        layoutIds.put(R.layout.fre_item_floating_news_expansion_multi_pic_layout, 62);
        layoutIds.put(R.layout.fre_item_floating_news_expansion_normal_layout, 63);
        // Indices 64 through 67 hold the fre_item_fm_ layouts. Index 66, fre_item_fm_image_video,
        // is a different resource from fre_activity_fm_image_video at 11, and the two tags differ
        // in their middle part.
        layoutIds.put(R.layout.fre_item_fm_clean_layout, 64);
        layoutIds.put(R.layout.fre_item_fm_file_preview, 65);
        layoutIds.put(R.layout.fre_item_fm_image_video, 66);
        layoutIds.put(R.layout.fre_item_fm_other_file, 67);
        layoutIds.put(R.layout.fre_item_internet_information_layout, 68);
        // Worked example: layoutIds.get(R.layout.fre_layout_common_title_bar) returns 69, and
        // getDataBinder(View) enters case 69. A root view tagged
        // "layout/fre_layout_common_title_bar_0" yields a FrameImageViewBindingImpl, while any
        // other non-null tag raises IllegalArgumentException.
        layoutIds.put(R.layout.fre_layout_common_title_bar, 69);
        layoutIds.put(R.layout.fre_main_dialog_wifi_state, 70);
        layoutIds.put(R.layout.fre_main_outside_dialog_layout, 71);
        layoutIds.put(R.layout.fre_signal_activity, 72);
        layoutIds.put(R.layout.fre_signal_info_fragment, 73);
        // The fre_signal_ layouts occupy 72 through 74 and lead to SignalBoostBindingImpl,
        // ItemDetailBinding and LottieCardBinding in that order of index.
        layoutIds.put(R.layout.fre_signal_opting_activity, 74);
        layoutIds.put(R.layout.fre_traffic_activity, 75);
        layoutIds.put(R.layout.fre_traffic_fragment, 76);
        layoutIds.put(R.layout.fre_traffic_outside_warn_fragment, 77);
        layoutIds.put(R.layout.fre_traffic_recommend_func_item, 78);
        layoutIds.put(R.layout.fre_traffic_setting_activity, 79);
        layoutIds.put(R.layout.fre_traffic_switcher, 80);
        layoutIds.put(R.layout.fre_view_file_clean_outside_item, 81);
        layoutIds.put(R.layout.fre_view_floating_news_expansion_layout, 82);
        layoutIds.put(R.layout.fre_view_floating_weather_expansion_layout, 83);
        // fre_view_floating_weather_expansion_layout (83) and
        // fre_view_floating_weather_pack_up_layout (84) are separate ids with separate tags. Their
        // cases return WeatherImageBinding and WeatherItemBinding.
        layoutIds.put(R.layout.fre_view_floating_weather_pack_up_layout, 84);
        layoutIds.put(R.layout.fre_view_network_evaluation_tab, 85);
        layoutIds.put(R.layout.fre_view_result_acc_speed_header, 86);
        layoutIds.put(R.layout.fre_view_result_ash_header, 87);
        layoutIds.put(R.layout.fre_view_result_battery_header, 88);
        layoutIds.put(R.layout.fre_view_result_bottom_btn, 89);
        // The fre_view_result_ layouts take 86 through 93, eight consecutive indices. Removing one
        // of them would leave its index without a layout and its case unreachable, unless the case
        // is removed too.
        layoutIds.put(R.layout.fre_view_result_channel_header, 90);
        layoutIds.put(R.layout.fre_view_result_network_evaluation_header, 91);
        layoutIds.put(R.layout.fre_view_result_scan_camera_header, 92);
        layoutIds.put(R.layout.fre_view_result_title_bar_right_tv, 93);
        // An id missing from this table is not an error. getDataBinder(View) and
        // getDataBinder(View[]) return null for it without reading any tag. getLayoutId() consults
        // only sKeys, so if the tables drift apart a tag can be known to one side and not the
        // other.
        layoutIds.put(R.layout.fre_wifi_detail_adp_item, 94);
        layoutIds.put(R.layout.fre_wifi_details, 95);
        layoutIds.put(R.layout.fre_wifi_list_activity, 96);
        layoutIds.put(R.layout.fre_wifi_list_item, 97);
        // The last of 98 entries, the same number passed to the SparseIntArray constructor and the
        // same count as the switch cases in getDataBinder(View) and the entries in sKeys.
        layoutIds.put(R.layout.fre_wifi_pwd_input, 98);
    }

    /**
     * Returns a new list holding two new mapper objects on every call, so each caller gets
     * independent instances. Nothing is cached in a field of this class, and repeated calls repeat
     * the allocation.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two add calls below, so the backing array is not grown.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both mappers share this class's simple name DataBinderMapperImpl, so they are written
        // fully qualified. Importing either would clash with the class being declared. The
        // androidx base adapters mapper comes first in the list, ahead of the cleanlib one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.privevex.server.ctsunion.cleanlib.DataBinderMapperImpl());
        // The caller owns the returned list. Changing it has no effect on later calls, because
        // each call builds a fresh one.
        return result;
    }

    /**
     * Builds the binding for one root view. layoutId must be an R.layout id, not the dense index,
     * which is used only inside. An id missing from layoutIds gives null without touching view,
     * and a known id with an untagged view throws RuntimeException. A known id with the wrong tag
     * throws IllegalArgumentException, and a known id with its own tag returns a new binding of
     * the class named in its case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any int is accepted here, including negative or unrelated values. None of them leads to
        // the view being read unless it is a key of layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The test is > 0 rather than != 0. Every stored value is between 1 and 98, so the two
        // agree for this table, and a negative value, if the public table ever held one, would
        // also skip the switch.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here. A null view passed with a
            // foreign id therefore returns null, while a null view with a known id fails at this
            // getTag call with a NullPointerException.
            final Object tag = view.getTag();
            if(tag == null) {
                // This unchecked RuntimeException differs in type and message from the
                // IllegalArgumentException thrown for a wrong tag. That lets an untagged root be
                // told apart from a root tagged for another layout.
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends in either return or throw, so no case falls into the next and no
            // break is needed. Cases 1 through 98 cover every index stored in layoutIds, so with
            // the current table the final null is reached only when the if test above fails.
            switch(localizedLayoutId) {
                case  1: {
                    // Worked example: R.layout.fre_activity_acc_speed is stored under index 1
                    // above, so its root view must carry the tag
                    // "layout/fre_activity_acc_speed_0". The same string is the sKeys key that getLayoutId()
                    // maps back to R.layout.fre_activity_acc_speed.
                    if ("layout/fre_activity_acc_speed_0".equals(tag)) {
                        return new LottieTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_acc_speed is invalid. Received: " + tag);
                }
                // equals is called on the literal, never on tag, so a tag of any type can be
                // compared. A non-String tag, for example an Integer, simply fails the test and
                // reaches the throw.
                case  2: {
                    if ("layout/fre_activity_ad_configuration_0".equals(tag)) {
                        return new ImageTitleItemBinding(bindingComponent, view);
                    }
                    // The message carries the layout name without the layout/ prefix and _0
                    // suffix. After it comes the received tag, turned into text by string
                    // concatenation through its toString.
                    throw new IllegalArgumentException("The tag for fre_activity_ad_configuration is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fre_activity_app_exit_0".equals(tag)) {
                        return new IconLabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_app_exit is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fre_activity_ash_removal_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_ash_removal is invalid. Received: " + tag);
                }
                // Only the tag is checked before construction. The view is handed to the binding's
                // constructor as it is, together with bindingComponent, which this method neither
                // inspects nor stores.
                case  5: {
                    if ("layout/fre_activity_battery_opt_0".equals(tag)) {
                        return new FrameOnlyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_battery_opt is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fre_activity_camera_result_list_0".equals(tag)) {
                        // The binding class for each layout is fixed by its case. Here
                        // fre_activity_camera_result_list gets FragmentSignalDetailBinding, and no
                        // other case returns that class.
                        return new FragmentSignalDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_camera_result_list is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fre_activity_channel_0".equals(tag)) {
                        return new TitleBarLottieBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_channel is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fre_activity_channel_course_0".equals(tag)) {
                        return new SimpleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_channel_course is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fre_activity_duplicate_file_0".equals(tag)) {
                        return new HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_duplicate_file is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fre_activity_duplicate_preview_file_0".equals(tag)) {
                        // TitleListBinding3 here and TitleListBindingImpl in case 95 are two
                        // different classes. A caller casting the result must use the class that
                        // belongs to the layout id it passed.
                        return new TitleListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_duplicate_preview_file is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fre_activity_fm_image_video_0".equals(tag)) {
                        return new HeaderTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_fm_image_video is invalid. Received: " + tag);
                }
                // fre_activity_fm_preview has the tag "layout/fre_activity_fm_preview_0", while
                // fre_item_fm_file_preview in case 65 has "layout/fre_item_fm_file_preview_0". The
                // shared words do not let either tag pass the other's equals test.
                case  12: {
                    if ("layout/fre_activity_fm_preview_0".equals(tag)) {
                        return new FileManagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_fm_preview is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fre_activity_logout_0".equals(tag)) {
                        return new TitleBarLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_logout is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fre_activity_main_0".equals(tag)) {
                        // The return type is ViewDataBinding, so a caller needing the members of
                        // BottomNavPagerBindingImpl has to cast. That cast holds only when the id
                        // passed in was R.layout.fre_activity_main, since that id alone leads to
                        // this case.
                        return new BottomNavPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_main is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fre_activity_mobile_tips_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_mobile_tips is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fre_activity_network_evaluation_layout_0".equals(tag)) {
                        return new NetworkEvaluationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_network_evaluation_layout is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fre_activity_news_layout_0".equals(tag)) {
                        return new ImageWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_news_layout is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fre_activity_opt_result_0".equals(tag)) {
                        return new ConstraintCleanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_opt_result is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fre_activity_out_side_dialog_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_out_side_dialog is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fre_activity_phone_number_layout_0".equals(tag)) {
                        // TitleBarBindingImpl here and TitleBarBinding in case 32 are distinct
                        // classes returned for distinct layouts, fre_activity_phone_number_layout
                        // and fre_deep_acc_cleaning_fragment.
                        return new TitleBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_phone_number_layout is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fre_activity_scan_camera_0".equals(tag)) {
                        return new HomeCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_scan_camera is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fre_activity_setting_0".equals(tag)) {
                        return new ScrollFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_setting is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fre_activity_splash_0".equals(tag)) {
                        return new FrameBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_splash is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fre_activity_suggest_commit_0".equals(tag)) {
                        return new EditLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_activity_suggest_commit is invalid. Received: " + tag);
                }
                case  25: {
                    // First case of the fre_adapter_ group. The tag ends in _0 like every tag
                    // here. A root tagged with any other suffix, such as _1, fails the equals test
                    // and throws instead of being matched loosely.
                    if ("layout/fre_adapter_battery_info_item_0".equals(tag)) {
                        return new TitleFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_adapter_battery_info_item is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/fre_adapter_function_result_0".equals(tag)) {
                        return new IconTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_adapter_function_result is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/fre_adapter_main_tool_bottom_item_0".equals(tag)) {
                        return new ImageTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_adapter_main_tool_bottom_item is invalid. Received: " + tag);
                }
                case  28: {
                    // bindingComponent goes straight into the constructor without a null check
                    // here, as in every case. Whatever the binding class requires of it is left to
                    // that class.
                    if ("layout/fre_adapter_permission_dialog_0".equals(tag)) {
                        return new IconTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_adapter_permission_dialog is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/fre_app_activity_camera_tip_0".equals(tag)) {
                        return new DualTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_app_activity_camera_tip is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/fre_camera_scan_result_list_item_0".equals(tag)) {
                        return new ImageTextPairBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_camera_scan_result_list_item is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/fre_deep_acc_activity_0".equals(tag)) {
                        return new FrameSingleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_deep_acc_activity is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/fre_deep_acc_cleaning_fragment_0".equals(tag)) {
                        return new TitleBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_deep_acc_cleaning_fragment is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/fre_deep_acc_list_item_0".equals(tag)) {
                        return new ImageFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_deep_acc_list_item is invalid. Received: " + tag);
                }
                case  34: {
                    // The tag literal repeats the layout name letter for letter,
                    // fre_deep_acc_scan_result_frament, and must stay identical to the sKeys key
                    // for the same layout.
                    if ("layout/fre_deep_acc_scan_result_frament_0".equals(tag)) {
                        return new RecyclerCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_deep_acc_scan_result_frament is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/fre_dialog_confirm_tips_0".equals(tag)) {
                        return new FrameTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_confirm_tips is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/fre_dialog_delete_confirm_layout_0".equals(tag)) {
                        return new ConstraintCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_delete_confirm_layout is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/fre_dialog_outside_power_0".equals(tag)) {
                        return new FrameImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_outside_power is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/fre_dialog_permission_0".equals(tag)) {
                        return new RecyclerFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_permission is invalid. Received: " + tag);
                }
                case  39: {
                    // Each successful call constructs a fresh binding object, so two calls with
                    // the same view give two separate objects. This mapper keeps no cache of
                    // bindings.
                    if ("layout/fre_dialog_progress_0".equals(tag)) {
                        return new ProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_progress is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/fre_dialog_require_permission_0".equals(tag)) {
                        return new CardTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_require_permission is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/fre_dialog_task_back_0".equals(tag)) {
                        return new TwoTextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_task_back is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/fre_dialog_tow_btn_h_0".equals(tag)) {
                        return new TitleStatsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_tow_btn_h is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/fre_dialog_usage_permission_0".equals(tag)) {
                        return new ThreeTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_dialog_usage_permission is invalid. Received: " + tag);
                }
                case  44: {
                    // First case of the fre_fragment_ group, which runs through case 58. Failing
                    // any of these cases leaves no side effect, because the exception is thrown
                    // before any object is created.
                    if ("layout/fre_fragment_agreement_layout_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_agreement_layout is invalid. Received: " + tag);
                }
                case  45: {
                    if ("layout/fre_fragment_battery_info_0".equals(tag)) {
                        return new LottieViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_battery_info is invalid. Received: " + tag);
                }
                case  46: {
                    if ("layout/fre_fragment_battery_opt_0".equals(tag)) {
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_battery_opt is invalid. Received: " + tag);
                }
                case  47: {
                    if ("layout/fre_fragment_cyber_security_0".equals(tag)) {
                        return new FrameRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_cyber_security is invalid. Received: " + tag);
                }
                case  48: {
                    if ("layout/fre_fragment_device_signal_0".equals(tag)) {
                        return new RecyclerConstraintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_device_signal is invalid. Received: " + tag);
                }
                case  49: {
                    // The comparison is whole-string equality, so
                    // "layout/fre_fragment_god_2_top_0" or "layout/fre_fragment_god_new_0" never
                    // passes this case. The shared prefix with cases 50 and 51 plays no part.
                    if ("layout/fre_fragment_god_0".equals(tag)) {
                        return new FileCleanBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_god is invalid. Received: " + tag);
                }
                case  50: {
                    if ("layout/fre_fragment_god_2_top_0".equals(tag)) {
                        return new CardInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_god_2_top is invalid. Received: " + tag);
                }
                case  51: {
                    if ("layout/fre_fragment_god_new_0".equals(tag)) {
                        return new MainPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_god_new is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/fre_fragment_infomation_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_infomation is invalid. Received: " + tag);
                }
                case  53: {
                    if ("layout/fre_fragment_internet_information_0".equals(tag)) {
                        return new RecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_internet_information is invalid. Received: " + tag);
                }
                case  54: {
                    // Cases are independent of one another. Editing the class or tag of one case
                    // changes nothing for the other 97, provided sKeys is updated with the same
                    // tag.
                    if ("layout/fre_fragment_internet_speed_0".equals(tag)) {
                        return new RecyclerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_internet_speed is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/fre_fragment_privacy_policy_layout_0".equals(tag)) {
                        return new WebScrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_privacy_policy_layout is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/fre_fragment_splash_ad_0".equals(tag)) {
                        return new FrameBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_splash_ad is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/fre_fragment_splash_agree_0".equals(tag)) {
                        return new ImageLinearBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_splash_agree is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/fre_fragment_tool_manager_0".equals(tag)) {
                        return new MediumTextGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_fragment_tool_manager is invalid. Received: " + tag);
                }
                case  59: {
                    // The whole string must match. A view tagged
                    // "layout/fre_item_duplicate_content_0" but passed with the id of
                    // fre_item_dupliate_file_layout reaches this case and throws, because the two
                    // names differ after "dupli".
                    if ("layout/fre_item_dupliate_file_layout_0".equals(tag)) {
                        return new SignalStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_dupliate_file_layout is invalid. Received: " + tag);
                }
                case  60: {
                    if ("layout/fre_item_duplicate_content_0".equals(tag)) {
                        return new ImageTextCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_duplicate_content is invalid. Received: " + tag);
                }
                case  61: {
                    if ("layout/fre_item_duplicate_top_layout_0".equals(tag)) {
                        return new CardGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_duplicate_top_layout is invalid. Received: " + tag);
                }
                // Cases 62 and 63 differ only in multi_pic versus normal inside the name. Each tag
                // is tested in full, so neither can be taken for the other.
                case  62: {
                    if ("layout/fre_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
                        return new WeatherCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/fre_item_floating_news_expansion_normal_layout_0".equals(tag)) {
                        return new WeatherInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/fre_item_fm_clean_layout_0".equals(tag)) {
                        return new ShortcutGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_fm_clean_layout is invalid. Received: " + tag);
                }
                case  65: {
                    // Example: with R.layout.fre_item_fm_file_preview and a view tagged
                    // "layout/fre_item_fm_file_preview_0", the result is a
                    // NetworkStatusItemBinding. The same view passed with
                    // R.layout.fre_activity_fm_preview goes to case 12 and throws.
                    if ("layout/fre_item_fm_file_preview_0".equals(tag)) {
                        return new NetworkStatusItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_fm_file_preview is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/fre_item_fm_image_video_0".equals(tag)) {
                        return new ImageGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_fm_image_video is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/fre_item_fm_other_file_0".equals(tag)) {
                        return new IconTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_fm_other_file is invalid. Received: " + tag);
                }
                case  68: {
                    if ("layout/fre_item_internet_information_layout_0".equals(tag)) {
                        return new ConstraintTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_item_internet_information_layout is invalid. Received: " + tag);
                }
                case  69: {
                    if ("layout/fre_layout_common_title_bar_0".equals(tag)) {
                        return new FrameImageViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_layout_common_title_bar is invalid. Received: " + tag);
                }
                case  70: {
                    if ("layout/fre_main_dialog_wifi_state_0".equals(tag)) {
                        return new InfoTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_main_dialog_wifi_state is invalid. Received: " + tag);
                }
                case  71: {
                    if ("layout/fre_main_outside_dialog_layout_0".equals(tag)) {
                        return new ConstraintThreeTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_main_outside_dialog_layout is invalid. Received: " + tag);
                }
                case  72: {
                    if ("layout/fre_signal_activity_0".equals(tag)) {
                        return new SignalBoostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_signal_activity is invalid. Received: " + tag);
                }
                case  73: {
                    if ("layout/fre_signal_info_fragment_0".equals(tag)) {
                        return new ItemDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_signal_info_fragment is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/fre_signal_opting_activity_0".equals(tag)) {
                        return new LottieCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_signal_opting_activity is invalid. Received: " + tag);
                }
                case  75: {
                    // First case of the fre_traffic_ group, 75 to 80. The tag test comes before
                    // construction in every case, so a wrong tag never yields a partly built
                    // binding.
                    if ("layout/fre_traffic_activity_0".equals(tag)) {
                        return new ScrollTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_activity is invalid. Received: " + tag);
                }
                case  76: {
                    if ("layout/fre_traffic_fragment_0".equals(tag)) {
                        return new TrafficMonitorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_fragment is invalid. Received: " + tag);
                }
                case  77: {
                    if ("layout/fre_traffic_outside_warn_fragment_0".equals(tag)) {
                        return new WaveCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_outside_warn_fragment is invalid. Received: " + tag);
                }
                case  78: {
                    if ("layout/fre_traffic_recommend_func_item_0".equals(tag)) {
                        return new ItemActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_recommend_func_item is invalid. Received: " + tag);
                }
                case  79: {
                    if ("layout/fre_traffic_setting_activity_0".equals(tag)) {
                        return new AlertConfigInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_setting_activity is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/fre_traffic_switcher_0".equals(tag)) {
                        return new NetworkTypeSwitchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_traffic_switcher is invalid. Received: " + tag);
                }
                case  81: {
                    // ImageTextBindingImpl2 here and ImageTextBindingImpl in case 27 are two
                    // separate classes for two separate layouts, fre_view_file_clean_outside_item
                    // and fre_adapter_main_tool_bottom_item.
                    if ("layout/fre_view_file_clean_outside_item_0".equals(tag)) {
                        return new ImageTextBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_file_clean_outside_item is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/fre_view_floating_news_expansion_layout_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_floating_news_expansion_layout is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/fre_view_floating_weather_expansion_layout_0".equals(tag)) {
                        return new WeatherImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_floating_weather_expansion_layout is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/fre_view_floating_weather_pack_up_layout_0".equals(tag)) {
                        return new WeatherItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
                }
                case  85: {
                    // fre_view_network_evaluation_tab returns LottieTextBindingImpl, which differs
                    // from the NetworkEvaluationBindingImpl of case 16 even though both names
                    // mention network evaluation.
                    if ("layout/fre_view_network_evaluation_tab_0".equals(tag)) {
                        return new LottieTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_network_evaluation_tab is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/fre_view_result_acc_speed_header_0".equals(tag)) {
                        return new BoldTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_acc_speed_header is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/fre_view_result_ash_header_0".equals(tag)) {
                        return new BoldLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_ash_header is invalid. Received: " + tag);
                }
                case  88: {
                    if ("layout/fre_view_result_battery_header_0".equals(tag)) {
                        return new LinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_battery_header is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/fre_view_result_bottom_btn_0".equals(tag)) {
                        return new EmptyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_bottom_btn is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/fre_view_result_channel_header_0".equals(tag)) {
                        return new TitleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_channel_header is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/fre_view_result_network_evaluation_header_0".equals(tag)) {
                        return new TextCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_network_evaluation_header is invalid. Received: " + tag);
                }
                case  92: {
                    if ("layout/fre_view_result_scan_camera_header_0".equals(tag)) {
                        return new MainCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_scan_camera_header is invalid. Received: " + tag);
                }
                case  93: {
                    if ("layout/fre_view_result_title_bar_right_tv_0".equals(tag)) {
                        return new FrameTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_view_result_title_bar_right_tv is invalid. Received: " + tag);
                }
                case  94: {
                    // fre_wifi_detail_adp_item and fre_wifi_details in the next case start with
                    // the same letters. Their tags end differently, so each view matches exactly
                    // one of the two cases.
                    if ("layout/fre_wifi_detail_adp_item_0".equals(tag)) {
                        return new ItemInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_wifi_detail_adp_item is invalid. Received: " + tag);
                }
                case  95: {
                    if ("layout/fre_wifi_details_0".equals(tag)) {
                        return new TitleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_wifi_details is invalid. Received: " + tag);
                }
                case  96: {
                    if ("layout/fre_wifi_list_activity_0".equals(tag)) {
                        return new CleanTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_wifi_list_activity is invalid. Received: " + tag);
                }
                case  97: {
                    if ("layout/fre_wifi_list_item_0".equals(tag)) {
                        return new WifiItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_wifi_list_item is invalid. Received: " + tag);
                }
                case  98: {
                    // The last case. Its tag literal must equal the last key put into sKeys, so
                    // that getLayoutId() on this tag returns the id that leads here.
                    if ("layout/fre_wifi_pwd_input_0".equals(tag)) {
                        return new WifiPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fre_wifi_pwd_input is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds had no entry for layoutId, since every case either returns
        // or throws. A null here means this mapper has no binding for the id, not that the view
        // was wrong, and the view was never read on this path.
        return null;
    }

    /**
     * Multi-root form of getDataBinder(View). A null or empty array returns null. For a layout in layoutIds, only
     * the first view's tag is checked, and a missing tag throws just as in getDataBinder(View). Every input that
     * gets past that check returns null, because no binding is built here for any layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null array and a zero-length array both return null before layoutIds is consulted, so
        // neither throws even for a known layout id.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in getDataBinder(View). An id outside layoutIds skips the tag check and reaches the
        // final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read, so later elements may be null or untagged with no effect. A
            // null views[0] with a known id throws NullPointerException at this call.
            final Object tag = views[0].getTag();
            // Same rule as getDataBinder(View): a known layout with an untagged first view is an error, not a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Example: layoutId R.layout.fre_wifi_list_item with views[0] tagged
        // "layout/fre_wifi_list_item_0" passes the tag check and still returns null here. No
        // WifiItemBinding is created on this path, unlike case 97 in getDataBinder(View).
        return null;
    }

    /**
     * Maps a root view's tag string back to its R.layout id, with 0 for anything unknown.
     * "layout/fre_wifi_pwd_input_0" gives R.layout.fre_wifi_pwd_input.
     * "layout/fre_wifi_pwd_input_1", the bare name without the prefix, or a tag in different
     * letter case all give 0, because sKeys matches whole strings.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here keeps a null tag from setting off the static initializer of
        // InnerLayoutIdLookup. HashMap.get(null) would find nothing anyway, so the result would
        // still be 0.
        if (tag == null) {
            return 0;
        }
        // sKeys belongs to the nested class, so Java builds that map only when the nested class is
        // first used, which is the first call here. getDataBinder(View) and getDataBinder(View[]) never touch it, so creating
        // bindings alone does not fill the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test has to stay ahead of the unboxing. Returning tmpVal directly as an int
        // would throw a NullPointerException for any tag that sKeys does not hold, where getLayoutId() is
        // meant to return 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This mapper keeps no BR id table, so no id is known here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every localId, including 0 and negative values, gives null.
        return null;
    }

    // view tag -> layout resource id
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings that getDataBinder(View) compares against. A key spelled differently from
         * its literal in getDataBinder(View) would make getLayoutId() and getDataBinder(View) disagree about the same view. The 98 is a
         * sizing hint. With HashMap's default load factor of 0.75, the table starts at 128 slots
         * with a threshold of 96, so it doubles once, to 256, when the 97th entry goes in.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

        static {
            // Every key is "layout/" plus the layout name plus "_0". Every value is that layout's
            // R.layout id, which is also a key of layoutIds. getLayoutId() and getDataBinder(View) stay consistent only
            // while both hold true.
            sKeys.put("layout/fre_activity_acc_speed_0", R.layout.fre_activity_acc_speed);
            // HashMap.put replaces the value of an existing key. A tag put twice would keep only
            // its later layout id, and the map would end up with fewer than 98 keys without any
            // error.
            sKeys.put("layout/fre_activity_ad_configuration_0", R.layout.fre_activity_ad_configuration);
            sKeys.put("layout/fre_activity_app_exit_0", R.layout.fre_activity_app_exit);
            sKeys.put("layout/fre_activity_ash_removal_0", R.layout.fre_activity_ash_removal);
            sKeys.put("layout/fre_activity_battery_opt_0", R.layout.fre_activity_battery_opt);
            sKeys.put("layout/fre_activity_camera_result_list_0", R.layout.fre_activity_camera_result_list);
            sKeys.put("layout/fre_activity_channel_0", R.layout.fre_activity_channel);
            sKeys.put("layout/fre_activity_channel_course_0", R.layout.fre_activity_channel_course);
            sKeys.put("layout/fre_activity_duplicate_file_0", R.layout.fre_activity_duplicate_file);
            sKeys.put("layout/fre_activity_duplicate_preview_file_0", R.layout.fre_activity_duplicate_preview_file);
            // This key and "layout/fre_item_fm_image_video_0" differ only in the activity versus
            // item part. Each resolves to its own R.layout id.
            sKeys.put("layout/fre_activity_fm_image_video_0", R.layout.fre_activity_fm_image_video);
            sKeys.put("layout/fre_activity_fm_preview_0", R.layout.fre_activity_fm_preview);
            sKeys.put("layout/fre_activity_logout_0", R.layout.fre_activity_logout);
            sKeys.put("layout/fre_activity_main_0", R.layout.fre_activity_main);
            sKeys.put("layout/fre_activity_mobile_tips_0", R.layout.fre_activity_mobile_tips);
            sKeys.put("layout/fre_activity_network_evaluation_layout_0", R.layout.fre_activity_network_evaluation_layout);
            sKeys.put("layout/fre_activity_news_layout_0", R.layout.fre_activity_news_layout);
            sKeys.put("layout/fre_activity_opt_result_0", R.layout.fre_activity_opt_result);
            sKeys.put("layout/fre_activity_out_side_dialog_0", R.layout.fre_activity_out_side_dialog);
            sKeys.put("layout/fre_activity_phone_number_layout_0", R.layout.fre_activity_phone_number_layout);
            sKeys.put("layout/fre_activity_scan_camera_0", R.layout.fre_activity_scan_camera);
            sKeys.put("layout/fre_activity_setting_0", R.layout.fre_activity_setting);
            sKeys.put("layout/fre_activity_splash_0", R.layout.fre_activity_splash);
            sKeys.put("layout/fre_activity_suggest_commit_0", R.layout.fre_activity_suggest_commit);
            // Keys are found by String hashCode and equals, so matching is exact and
            // case-sensitive, and the order of these puts does not affect get. HashMap keeps no
            // order, so iterating sKeys would not follow this listing.
            sKeys.put("layout/fre_adapter_battery_info_item_0", R.layout.fre_adapter_battery_info_item);
            sKeys.put("layout/fre_adapter_function_result_0", R.layout.fre_adapter_function_result);
            sKeys.put("layout/fre_adapter_main_tool_bottom_item_0", R.layout.fre_adapter_main_tool_bottom_item);
            sKeys.put("layout/fre_adapter_permission_dialog_0", R.layout.fre_adapter_permission_dialog);
            sKeys.put("layout/fre_app_activity_camera_tip_0", R.layout.fre_app_activity_camera_tip);
            sKeys.put("layout/fre_camera_scan_result_list_item_0", R.layout.fre_camera_scan_result_list_item);
            sKeys.put("layout/fre_deep_acc_activity_0", R.layout.fre_deep_acc_activity);
            sKeys.put("layout/fre_deep_acc_cleaning_fragment_0", R.layout.fre_deep_acc_cleaning_fragment);
            sKeys.put("layout/fre_deep_acc_list_item_0", R.layout.fre_deep_acc_list_item);
            sKeys.put("layout/fre_deep_acc_scan_result_frament_0", R.layout.fre_deep_acc_scan_result_frament);
            // Each value is the same R.layout field used as a key in layoutIds. A result from
            // getLayoutId() can therefore be passed straight to getDataBinder(View), whereas a
            // value missing from layoutIds would make that second call return null.
            sKeys.put("layout/fre_dialog_confirm_tips_0", R.layout.fre_dialog_confirm_tips);
            sKeys.put("layout/fre_dialog_delete_confirm_layout_0", R.layout.fre_dialog_delete_confirm_layout);
            sKeys.put("layout/fre_dialog_outside_power_0", R.layout.fre_dialog_outside_power);
            sKeys.put("layout/fre_dialog_permission_0", R.layout.fre_dialog_permission);
            sKeys.put("layout/fre_dialog_progress_0", R.layout.fre_dialog_progress);
            sKeys.put("layout/fre_dialog_require_permission_0", R.layout.fre_dialog_require_permission);
            sKeys.put("layout/fre_dialog_task_back_0", R.layout.fre_dialog_task_back);
            sKeys.put("layout/fre_dialog_tow_btn_h_0", R.layout.fre_dialog_tow_btn_h);
            sKeys.put("layout/fre_dialog_usage_permission_0", R.layout.fre_dialog_usage_permission);
            sKeys.put("layout/fre_fragment_agreement_layout_0", R.layout.fre_fragment_agreement_layout);
            sKeys.put("layout/fre_fragment_battery_info_0", R.layout.fre_fragment_battery_info);
            sKeys.put("layout/fre_fragment_battery_opt_0", R.layout.fre_fragment_battery_opt);
            sKeys.put("layout/fre_fragment_cyber_security_0", R.layout.fre_fragment_cyber_security);
            sKeys.put("layout/fre_fragment_device_signal_0", R.layout.fre_fragment_device_signal);
            // The three fre_fragment_god tags are separate keys. get on
            // "layout/fre_fragment_god_0" returns R.layout.fre_fragment_god only, never an id for
            // the longer names that start the same way.
            sKeys.put("layout/fre_fragment_god_0", R.layout.fre_fragment_god);
            sKeys.put("layout/fre_fragment_god_2_top_0", R.layout.fre_fragment_god_2_top);
            sKeys.put("layout/fre_fragment_god_new_0", R.layout.fre_fragment_god_new);
            sKeys.put("layout/fre_fragment_infomation_0", R.layout.fre_fragment_infomation);
            sKeys.put("layout/fre_fragment_internet_information_0", R.layout.fre_fragment_internet_information);
            sKeys.put("layout/fre_fragment_internet_speed_0", R.layout.fre_fragment_internet_speed);
            sKeys.put("layout/fre_fragment_privacy_policy_layout_0", R.layout.fre_fragment_privacy_policy_layout);
            sKeys.put("layout/fre_fragment_splash_ad_0", R.layout.fre_fragment_splash_ad);
            sKeys.put("layout/fre_fragment_splash_agree_0", R.layout.fre_fragment_splash_agree);
            sKeys.put("layout/fre_fragment_tool_manager_0", R.layout.fre_fragment_tool_manager);
            // This key must read exactly as the tag literal in case 59 of getDataBinder(View),
            // because the lookup here and the switch test there compare the same characters.
            sKeys.put("layout/fre_item_dupliate_file_layout_0", R.layout.fre_item_dupliate_file_layout);
            sKeys.put("layout/fre_item_duplicate_content_0", R.layout.fre_item_duplicate_content);
            sKeys.put("layout/fre_item_duplicate_top_layout_0", R.layout.fre_item_duplicate_top_layout);
            sKeys.put("layout/fre_item_floating_news_expansion_multi_pic_layout_0", R.layout.fre_item_floating_news_expansion_multi_pic_layout);
            sKeys.put("layout/fre_item_floating_news_expansion_normal_layout_0", R.layout.fre_item_floating_news_expansion_normal_layout);
            sKeys.put("layout/fre_item_fm_clean_layout_0", R.layout.fre_item_fm_clean_layout);
            // Example: getLayoutId("layout/fre_item_fm_file_preview_0") returns
            // R.layout.fre_item_fm_file_preview. Passing that id on with the same tagged view
            // leads through index 65 to a NetworkStatusItemBinding.
            sKeys.put("layout/fre_item_fm_file_preview_0", R.layout.fre_item_fm_file_preview);
            sKeys.put("layout/fre_item_fm_image_video_0", R.layout.fre_item_fm_image_video);
            sKeys.put("layout/fre_item_fm_other_file_0", R.layout.fre_item_fm_other_file);
            sKeys.put("layout/fre_item_internet_information_layout_0", R.layout.fre_item_internet_information_layout);
            sKeys.put("layout/fre_layout_common_title_bar_0", R.layout.fre_layout_common_title_bar);
            sKeys.put("layout/fre_main_dialog_wifi_state_0", R.layout.fre_main_dialog_wifi_state);
            sKeys.put("layout/fre_main_outside_dialog_layout_0", R.layout.fre_main_outside_dialog_layout);
            sKeys.put("layout/fre_signal_activity_0", R.layout.fre_signal_activity);
            sKeys.put("layout/fre_signal_info_fragment_0", R.layout.fre_signal_info_fragment);
            sKeys.put("layout/fre_signal_opting_activity_0", R.layout.fre_signal_opting_activity);
            sKeys.put("layout/fre_traffic_activity_0", R.layout.fre_traffic_activity);
            sKeys.put("layout/fre_traffic_fragment_0", R.layout.fre_traffic_fragment);
            sKeys.put("layout/fre_traffic_outside_warn_fragment_0", R.layout.fre_traffic_outside_warn_fragment);
            sKeys.put("layout/fre_traffic_recommend_func_item_0", R.layout.fre_traffic_recommend_func_item);
            sKeys.put("layout/fre_traffic_setting_activity_0", R.layout.fre_traffic_setting_activity);
            // Worked example of both directions: getLayoutId("layout/fre_traffic_switcher_0")
            // returns R.layout.fre_traffic_switcher. That id maps to index 80 in layoutIds, and
            // case 80 with the same tag builds a NetworkTypeSwitchBinding.
            sKeys.put("layout/fre_traffic_switcher_0", R.layout.fre_traffic_switcher);
            sKeys.put("layout/fre_view_file_clean_outside_item_0", R.layout.fre_view_file_clean_outside_item);
            sKeys.put("layout/fre_view_floating_news_expansion_layout_0", R.layout.fre_view_floating_news_expansion_layout);
            sKeys.put("layout/fre_view_floating_weather_expansion_layout_0", R.layout.fre_view_floating_weather_expansion_layout);
            sKeys.put("layout/fre_view_floating_weather_pack_up_layout_0", R.layout.fre_view_floating_weather_pack_up_layout);
            sKeys.put("layout/fre_view_network_evaluation_tab_0", R.layout.fre_view_network_evaluation_tab);
            sKeys.put("layout/fre_view_result_acc_speed_header_0", R.layout.fre_view_result_acc_speed_header);
            sKeys.put("layout/fre_view_result_ash_header_0", R.layout.fre_view_result_ash_header);
            sKeys.put("layout/fre_view_result_battery_header_0", R.layout.fre_view_result_battery_header);
            sKeys.put("layout/fre_view_result_bottom_btn_0", R.layout.fre_view_result_bottom_btn);
            // Values are boxed to Integer when put. getLayoutId() reads them only after its null
            // check and uses no identity comparison, so the boxing has no effect on results.
            sKeys.put("layout/fre_view_result_channel_header_0", R.layout.fre_view_result_channel_header);
            sKeys.put("layout/fre_view_result_network_evaluation_header_0", R.layout.fre_view_result_network_evaluation_header);
            sKeys.put("layout/fre_view_result_scan_camera_header_0", R.layout.fre_view_result_scan_camera_header);
            sKeys.put("layout/fre_view_result_title_bar_right_tv_0", R.layout.fre_view_result_title_bar_right_tv);
            // fre_wifi_detail_adp_item and fre_wifi_details are distinct keys, even though one
            // name begins with the other's letters, and each maps to its own id.
            sKeys.put("layout/fre_wifi_detail_adp_item_0", R.layout.fre_wifi_detail_adp_item);
            sKeys.put("layout/fre_wifi_details_0", R.layout.fre_wifi_details);
            sKeys.put("layout/fre_wifi_list_activity_0", R.layout.fre_wifi_list_activity);
            // This tag's layout also reaches case 97 of getDataBinder(View). Through
            // getDataBinder(View[]), the same id and tag produce null.
            sKeys.put("layout/fre_wifi_list_item_0", R.layout.fre_wifi_list_item);
            // The last of 98 entries, matching layoutIds one for one. A layout added to layoutIds
            // but not here makes getLayoutId() return 0 for its tag while getDataBinder(View) still accepts the tag.
            sKeys.put("layout/fre_wifi_pwd_input_0", R.layout.fre_wifi_pwd_input);
        }
    }
}
