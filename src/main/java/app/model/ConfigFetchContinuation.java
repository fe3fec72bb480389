/*
 * Carries the suspended state of OAuthClient.fetchConfiguration: label holds the step, client the
 * OAuthClient captured before waiting, and result the configuration it resumes with.
 */
package app.model;

public final class ConfigFetchContinuation extends A2.c_2 {
    public int label;
    public final OAuthClient repo;
    public OAuthClient client;
    public Object result;

    public ConfigFetchContinuation(
            OAuthClient repo, y2.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Marks the resume with the sign bit, then re-enters fetchConfiguration with this same object.
        this.label |= Integer.MIN_VALUE;
        return repo.fetchConfiguration(this);
    }
}
