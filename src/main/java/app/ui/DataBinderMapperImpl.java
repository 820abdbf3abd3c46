/*
 * Maps layout resources to their data-binding classes for the data binding runtime. layoutIds
 * turns a layout resource id into a local index from 1 to 13, and getDataBinder uses that index
 * and the root view's tag to build the binding. getLayoutId runs the other way, from a tag string
 * through LAYOUT_NAMES back to the resource id. BR_NAMES serves the lookup from binding variable
 * id to name. All of these tables share one index scheme. Adding a layout therefore means updating
 * layoutIds, LAYOUT_NAMES and the switch in getDataBinder together.
 */
package app.ui;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.TableLayoutBindingImpl;
import app.ui.binding.ScrollMenuBindingImpl;
import app.ui.binding.ChipsHeaderBindingImpl;
import app.ui.binding.ItemTextBindingImpl;
import app.ui.binding.TableLayoutBindingImpl2;
import app.ui.binding.ProfileBinding;
import app.ui.binding.QuavoniaModeBinding;
import app.ui.binding.QuavoniaRoundBinding;
import app.ui.binding.QuavoniaRoundCompactBinding;
import app.ui.binding.WinnerDialogBinding;
import app.ui.binding.WinnerItemBindingImpl;
import app.ui.binding.ResultDialogBindingImpl;

import io.gamestop.quavonia.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to its local index. A missing key reads as 0, which every lookup treats
     * as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);
    /**
     * Entry i names the layout with local index i+1. For example, index 5 is new_buy_chips at
     * position 4.
     */
    public static final String[] LAYOUT_NAMES = {"activity_new_setting_screen", "adpter_scoreboard_final", "dash_board", "new__profile_screen", "new_buy_chips", "new_buy_chips_list_item", "new_playing", "private_table", "score_board_solo_bidwhist", "score_board_solo_quavonia", "winner_screen", "winner_screen_solo", "winner_screen_solo_adapter"};
    // The variable and property ids the bindings and their models use.
    public static final String[] BR_NAMES = {"_all", "avatar", "tableState", "chips", "soundEnabled", "winner", "vibrateEnabled", "bet", "pointLabels", "editing", "notificationEnabled", "userName", "fastMode", "chipItem", "modeModel", "ready", "closeHandler", "itemClickHandler", "targetPoints", "actionHandler", "checkedListener", "name", "uiState", "handler", "modeKey", "state", "nickName"};

    static {
        // These indexes must stay in step with the LAYOUT_NAMES order and the case numbers below.
        layoutIds.put(R.layout.activity_new_setting_screen, 1);
        layoutIds.put(R.layout.adpter_scoreboard_final, 2);
        layoutIds.put(R.layout.dash_board, 3);
        layoutIds.put(R.layout.new__profile_screen, 4);
        layoutIds.put(R.layout.new_buy_chips, 5);
        layoutIds.put(R.layout.new_buy_chips_list_item, 6);
        layoutIds.put(R.layout.new_playing, 7);
        layoutIds.put(R.layout.private_table, 8);
        layoutIds.put(R.layout.score_board_solo_bidwhist, 9);
        layoutIds.put(R.layout.score_board_solo_quavonia, 10);
        layoutIds.put(R.layout.winner_screen, 11);
        layoutIds.put(R.layout.winner_screen_solo, 12);
        layoutIds.put(R.layout.winner_screen_solo_adapter, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View rootView, int layoutId) {
        // An unknown layout gives 0 and falls through to the null return, leaving it to another
        // mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view without a tag cannot be matched to a layout, so it is rejected outright.
            Object tag = rootView.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag for its layout and throws on any other. A view
            // from a different layout therefore fails instead of getting the wrong binding.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_new_setting_screen_0".equals(tag)) {
                        return new SettingsBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_setting_screen is invalid. Received: " + tag);
                // Binding class names do not follow the layout names. This switch is the only
                // place tying them together; for example, private_table builds
                // QuavoniaModeBinding.
                case 2:
                    if ("layout/adpter_scoreboard_final_0".equals(tag)) {
                        return new TableLayoutBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for adpter_scoreboard_final is invalid. Received: " + tag);
                case 3:
                    if ("layout/dash_board_0".equals(tag)) {
                        return new ScrollMenuBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for dash_board is invalid. Received: " + tag);
                case 4:
                    if ("layout/new__profile_screen_0".equals(tag)) {
                        return new ProfileBinding(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for new__profile_screen is invalid. Received: " + tag);
                case 5:
                    if ("layout/new_buy_chips_0".equals(tag)) {
                        return new ChipsHeaderBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for new_buy_chips is invalid. Received: " + tag);
                case 6:
                    if ("layout/new_buy_chips_list_item_0".equals(tag)) {
                        return new ItemTextBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for new_buy_chips_list_item is invalid. Received: " + tag);
                case 7:
                    if ("layout/new_playing_0".equals(tag)) {
                        return new TableLayoutBindingImpl2(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for new_playing is invalid. Received: " + tag);
                case 8:
                    if ("layout/private_table_0".equals(tag)) {
                        return new QuavoniaModeBinding(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for private_table is invalid. Received: " + tag);
                case 9:
                    if ("layout/score_board_solo_bidwhist_0".equals(tag)) {
                        return new QuavoniaRoundBinding(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for score_board_solo_bidwhist is invalid. Received: " + tag);
                case 10:
                    if ("layout/score_board_solo_quavonia_0".equals(tag)) {
                        return new QuavoniaRoundCompactBinding(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for score_board_solo_quavonia is invalid. Received: " + tag);
                case 11:
                    if ("layout/winner_screen_0".equals(tag)) {
                        return new WinnerDialogBinding(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for winner_screen is invalid. Received: " + tag);
                case 12:
                    if ("layout/winner_screen_solo_0".equals(tag)) {
                        return new ResultDialogBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for winner_screen_solo is invalid. Received: " + tag);
                case 13:
                    if ("layout/winner_screen_solo_adapter_0".equals(tag)) {
                        return new WinnerItemBindingImpl(dataBindingComponent, rootView);
                    }
                    throw new IllegalArgumentException("The tag for winner_screen_solo_adapter is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout is not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] rootViews, int layoutId) {
        // This method never builds a binding for several roots. It returns null for null or empty
        // input, an unknown layout, or a first root that carries a tag.
        if (rootViews == null || rootViews.length == 0 || layoutIds.get(layoutId) <= 0 || rootViews[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags shaped layout/<name>_0 are accepted; null or any other shape gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the prefix and suffix, so layout/new_playing_0 becomes new_playing.
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        for (int i = 0; i < layoutIds.size(); i++) {
            // Linear scan over the table. valueAt gives the local index, and one less indexes
            // LAYOUT_NAMES. For new_playing, index 7 matches LAYOUT_NAMES[6], so keyAt returns
            // R.layout.new_playing.
            if (name.equals(LAYOUT_NAMES[layoutIds.valueAt(i) - 1])) {
                return layoutIds.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Out-of-range ids, negatives included, give null rather than throwing.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The one dependency listed is a fresh instance of this same mapper class.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new app.ui.DataBinderMapperImpl());
        return result;
    }
}
