/*
 * Gives each string-array resource an int id. Three fields are assigned in the static block rather
 * than inline, so those three are not inlined into callers.
 */
package app.res;

public final class ArrayResources {

    public final static int book_category_indicator_orders;
    public final static int book_category_indicator_titles;
    public final static int book_detail_indicator_titles = 2130903042;
    public final static int book_final_tab_titles;
    /**
     * 2130903044 is skipped just before this entry.
     */
    public final static int reader_drawer_catelog_indicator_titles = 2130903045;
    public final static int reader_font_span_arr = 2130903046;
    public final static int reader_page_model_arr = 2130903047;

    static {
        book_category_indicator_orders = 2130903040;
        book_category_indicator_titles = 2130903041;
        book_final_tab_titles = 2130903043;
    }

}
