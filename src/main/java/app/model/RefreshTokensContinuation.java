/*
 * Holds the state of a suspended OAuthClient.refreshTokens call. On resume, l stores the delivered
 * result, sets the sign bit of label and calls refreshTokens again with this object in place of
 * the argument.
 */
package app.model;

public final class RefreshTokensContinuation extends A2.c_2 {
    public OAuthClient client;
    public Object argument;
    public Object result;
    public int label;
    public final OAuthClient owner;

    public RefreshTokensContinuation(OAuthClient oAuthClient, y2.c_2 completion) {
        super(completion);
        this.owner = oAuthClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshTokens(null, this);
    }
}
