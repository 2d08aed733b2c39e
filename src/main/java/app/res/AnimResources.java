/*
 * Gives each animation resource a named int id as a public static final field, so other code can
 * use a constant name instead of a raw number. Most values are set inline and rise by one in
 * declaration order, with a few numbers skipped. One field is set in the static block instead, so
 * it is read when the class initializes rather than being a compile-time constant.
 */
package app.res;

/**
 * A final class with only static fields, used purely as a namespace; callers read the fields
 * directly.
 */
public final class AnimResources {

    public final static int abc_fade_in = 2130771968;
    public final static int abc_fade_out = 2130771969;
    public final static int abc_grow_fade_in_from_bottom = 2130771970;
    public final static int abc_popup_enter = 2130771971;
    public final static int abc_popup_exit = 2130771972;
    public final static int abc_shrink_fade_out_from_bottom = 2130771973;
    public final static int abc_slide_in_bottom = 2130771974;
    public final static int abc_slide_in_top = 2130771975;
    public final static int abc_slide_out_bottom = 2130771976;
    public final static int abc_slide_out_top = 2130771977;
    public final static int abc_tooltip_enter = 2130771978;
    public final static int abc_tooltip_exit = 2130771979;
    public final static int anim_activity_splash_exit = 2130771980;
    public final static int anim_dialog_alpha_enter = 2130771981;
    public final static int anim_dialog_alpha_exit = 2130771982;
    public final static int anim_dialog_dropdown = 2130771983;
    public final static int anim_dialog_packup = 2130771984;
    public final static int anim_enter_up = 2130771985;
    public final static int anim_exit_down = 2130771986;
    /**
     * Left blank here and assigned in the static block below, so it is not a constant expression.
     * Callers read it at run time instead of having the value inlined, and it cannot serve as a
     * switch case label or annotation value.
     */
    public final static int anim_rotate_clockwise;
    public final static int anim_slide_bottom_up = 2130771988;
    public final static int anim_slide_top_down = 2130771989;
    /**
     * The numbering skips 2130771990 just before this entry, so code must not assume that
     * neighbouring names differ by exactly one.
     */
    public final static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
    public final static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
    public final static int btn_checkbox_to_checked_icon_null_animation = 2130771993;
    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
    public final static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
    public final static int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
    public final static int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
    public final static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
    public final static int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
    public final static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
    public final static int design_bottom_sheet_slide_in = 2130772003;
    public final static int design_bottom_sheet_slide_out = 2130772004;
    public final static int design_snackbar_in = 2130772005;
    public final static int design_snackbar_out = 2130772006;
    /**
     * 2130772007 is skipped just before this entry.
     */
    public final static int mtrl_bottom_sheet_slide_in = 2130772008;
    public final static int mtrl_bottom_sheet_slide_out = 2130772009;
    public final static int mtrl_card_lowers_interpolator = 2130772010;
    /**
     * 2130772011 is skipped just before this entry.
     */
    public final static int slide_right_in = 2130772012;
    public final static int slide_up = 2130772013;
    public final static int tt_dislike_animation_dismiss = 2130772014;
    public final static int tt_dislike_animation_show = 2130772015;

    static {
        // Fills the gap between 2130771986 and 2130771988, so the values stay in declaration
        // order. As a blank final it must be assigned exactly once, or compilation fails.
        anim_rotate_clockwise = 2130771987;
    }

}
