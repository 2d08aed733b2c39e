/*
 * Names seven array entries as int constants; each is a compile-time constant, so its value is
 * copied into the code that uses it, and changing a value means recompiling that code.
 */
package app.res.ids;

public final class ArrayIds {
    public static final int book_category_indicator_orders =2130903040;
    public static final int book_category_indicator_titles =2130903041;
    public static final int book_detail_indicator_titles =2130903042;
    public static final int book_final_tab_titles =2130903043;
    public static final int reader_drawer_catelog_indicator_titles =2130903045;
    public static final int reader_font_span_arr =2130903046;
    public static final int reader_page_model_arr =2130903047;
}
