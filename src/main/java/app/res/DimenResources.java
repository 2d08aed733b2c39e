/*
 * Holds int ids for dimension resources. siyuan is assigned in the static block, so unlike its
 * neighbours it is not a compile-time constant.
 */
package app.res;

public final class DimenResources {

    public final static int book_detail_score = 2131296256;
    public final static int cover_empty = 2131296257;
    public final static int din_bold = 2131296258;
    public final static int placeholder_char = 2131296259;
    public final static int siyuan;
    public final static int siyuan2 = 2131296261;

    static {
        siyuan = 2131296260;
    }

}
