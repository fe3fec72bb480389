package app.model;

import home.HomeContent;

/**
 * Adapter that forwards stored arguments to HomeContent.Content each time it is invoked with a
 * composer.
 */
public final class ModelFileContent implements H2.e_2 {
    public final HomeUser config;
    public final String label;
    public final boolean enabled;
    public final String subtitle;
    public final Long count;
    public final Boolean checked;
    public final boolean loading;
    public final H2.a_2 onClick;
    public final H2.a_2 onLongClick;
    public final String tag;
    public final H2.a_2 onRetry;
    public final int minWidth;
    public final int maxLines;

    public ModelFileContent(HomeUser config, String label, boolean enabled,
                          String subtitle, Long count, Boolean checked, boolean loading,
                          H2.a_2 onClick, H2.a_2 onLongClick, String tag,
                          H2.a_2 onRetry, int minWidth, int maxLines) {
        this.config = config;
        this.label = label;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.count = count;
        this.checked = checked;
        this.loading = loading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.onRetry = onRetry;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        P.p_2 composer = (P.p_2) p1;
        ((Integer) p2).intValue();
        // minWidth and maxLines are not used as sizes here. After P.d_2.U they become the last two
        // int arguments of Content, and minWidth gets bit 0 forced on first.
        int changed = P.d_2.U(this.minWidth | 1);
        int defaultsChanged = P.d_2.U(this.maxLines);
        String currentTag = this.tag;
        // This local holds onRetry, not the onLongClick field. Content receives the onLongClick
        // field in the ninth slot and onRetry in the eleventh.
        H2.a_2 onLongClick = this.onRetry;

        HomeContent.Content(
                this.config, this.label, this.enabled, this.subtitle,
                this.count, this.checked, this.loading, this.onClick,
                this.onLongClick, currentTag, onLongClick, composer,
                changed, defaultsChanged);
        return u2.m_2.a;
    }
}
