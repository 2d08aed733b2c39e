/*
 * Lists int ids for string resources, numbered upward by one in declaration order.
 */
package app.res;

public final class StringResources {

    public final static int auth = 2131755008;
    /**
     * Blank final, set in the static block, so uses compile to a field read rather than an inlined
     * constant. The same holds for comment_star_tips.
     */
    public final static int bookstore_ranking_order;
    public final static int comment_star_tips;
    public final static int config_manifest = 2131755011;
    public final static int default_bookstore_column_config = 2131755012;
    public final static int default_config = 2131755013;
    public final static int listen_close_regularly = 2131755014;
    public final static int listen_timbre = 2131755015;
    public final static int reading_lock_screen_times = 2131755016;

    static {
        bookstore_ranking_order = 2131755009;
        comment_star_tips = 2131755010;
    }

}
