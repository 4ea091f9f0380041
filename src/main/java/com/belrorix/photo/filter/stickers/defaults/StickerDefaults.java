/*
 * Supplies the built-in sticker catalogue as two parallel tables. createStickerList builds the
 * navigation entries, and getFrameResources returns the drawable frames for each entry. The tables
 * are joined only by position, so entry i of the list goes with row i of the frame array. The ids
 * 112 and 113 given to the entries match the tags beside the rows. Adding, removing or reordering
 * a sticker means changing both methods the same way, plus the badge lines that address entries by
 * fixed index.
 */
package com.belrorix.photo.filter.stickers.defaults;

import android.content.Context;

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.stickerlibrary.NavItem;

/**
 * Holds no state, and both methods build fresh arrays on each call, so changing a returned array
 * does not affect later calls.
 */
public class StickerDefaults {

    /**
     * Needs a Context only to resolve the localized labels; the icon and id go to NavItem
     * unchanged.
     */
    public static NavItem[] createStickerList(Context context) {
        // Each entry is built from a label, a list icon drawable and a numeric id, in that order;
        // the array has exactly two entries, heart effect first and love second.
        NavItem[] list = new NavItem[] {
            new NavItem(context.getString(R.string.sticker_navigation_name_list_heart_effect),
                    R.drawable.list_sticker_heart_effect, 112),
            new NavItem(context.getString(R.string.sticker_navigation_name_list_love),
                    R.drawable.list_sticker_love, 113)

        };

        // Badges are set by fixed index, so these two lines need the array to keep at least two
        // entries; with only one entry the second line would throw ArrayIndexOutOfBoundsException.
        list[0].setNewBadge(true);
        list[1].setNewBadge(true);
        return list;
    }

    /**
     * Returns one row of frame drawable ids per sticker, in the same order as createStickerList.
     * Rows differ in length: 16 frames for heart effect and 79 for love. Loops over frames must
     * use each row's own length.
     */
    public static int[][] getFrameResources() {
        // The trailing comma after the last row is allowed by Java and adds no element, so the
        // outer array has length 2.
        return new int[][] {
                new int[] { // 112
                        R.drawable.sticker_heart_effect_01,
                        R.drawable.sticker_heart_effect_02,
                        R.drawable.sticker_heart_effect_03,
                        R.drawable.sticker_heart_effect_04,
                        R.drawable.sticker_heart_effect_05,
                        R.drawable.sticker_heart_effect_06,
                        R.drawable.sticker_heart_effect_07,
                        R.drawable.sticker_heart_effect_08,
                        R.drawable.sticker_heart_effect_09,
                        R.drawable.sticker_heart_effect_10,
                        R.drawable.sticker_heart_effect_11,
                        R.drawable.sticker_heart_effect_12,
                        R.drawable.sticker_heart_effect_13,
                        R.drawable.sticker_heart_effect_14,
                        R.drawable.sticker_heart_effect_15,
                        R.drawable.sticker_heart_effect_16

                },
                new int[] {  // 113
                        R.drawable.sticker_love_01,
                        R.drawable.sticker_love_02,
                        R.drawable.sticker_love_03,
                        R.drawable.sticker_love_04,
                        R.drawable.sticker_love_05,
                        R.drawable.sticker_love_06,
                        R.drawable.sticker_love_07,
                        R.drawable.sticker_love_08,
                        R.drawable.sticker_love_09,
                        R.drawable.sticker_love_10,
                        R.drawable.sticker_love_11,
                        R.drawable.sticker_love_12,
                        R.drawable.sticker_love_13,
                        R.drawable.sticker_love_14,
                        R.drawable.sticker_love_15,
                        R.drawable.sticker_love_16,
                        R.drawable.sticker_love_17,
                        R.drawable.sticker_love_18,
                        R.drawable.sticker_love_19,
                        R.drawable.sticker_love_20,
                        R.drawable.sticker_love_21,
                        R.drawable.sticker_love_22,
                        R.drawable.sticker_love_23,
                        R.drawable.sticker_love_24,
                        R.drawable.sticker_love_25,
                        R.drawable.sticker_love_26,
                        R.drawable.sticker_love_27,
                        R.drawable.sticker_love_28,
                        R.drawable.sticker_love_29,
                        R.drawable.sticker_love_30,
                        R.drawable.sticker_love_31,
                        R.drawable.sticker_love_32,
                        R.drawable.sticker_love_33,
                        R.drawable.sticker_love_34,
                        R.drawable.sticker_love_35,
                        R.drawable.sticker_love_36,
                        R.drawable.sticker_love_37,
                        R.drawable.sticker_love_38,
                        R.drawable.sticker_love_39,
                        R.drawable.sticker_love_40,
                        R.drawable.sticker_love_41,
                        R.drawable.sticker_love_42,
                        R.drawable.sticker_love_43,
                        R.drawable.sticker_love_44,
                        R.drawable.sticker_love_45,
                        R.drawable.sticker_love_46,
                        R.drawable.sticker_love_47,
                        R.drawable.sticker_love_48,
                        R.drawable.sticker_love_49,
                        R.drawable.sticker_love_50,
                        R.drawable.sticker_love_51,
                        R.drawable.sticker_love_52,
                        R.drawable.sticker_love_53,
                        R.drawable.sticker_love_54,
                        R.drawable.sticker_love_55,
                        R.drawable.sticker_love_56,
                        R.drawable.sticker_love_57,
                        R.drawable.sticker_love_58,
                        R.drawable.sticker_love_59,
                        R.drawable.sticker_love_60,
                        R.drawable.sticker_love_61,
                        R.drawable.sticker_love_62,
                        R.drawable.sticker_love_63,
                        R.drawable.sticker_love_64,
                        R.drawable.sticker_love_65,
                        R.drawable.sticker_love_66,
                        R.drawable.sticker_love_67,
                        R.drawable.sticker_love_68,
                        R.drawable.sticker_love_69,
                        R.drawable.sticker_love_70,
                        R.drawable.sticker_love_71,
                        R.drawable.sticker_love_72,
                        R.drawable.sticker_love_73,
                        R.drawable.sticker_love_74,
                        R.drawable.sticker_love_75,
                        R.drawable.sticker_love_76,
                        R.drawable.sticker_love_77,
                        R.drawable.sticker_love_78,
                        R.drawable.sticker_love_79
                },


        };
    }
}
