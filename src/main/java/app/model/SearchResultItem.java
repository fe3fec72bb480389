/*
 * Builds one row of the model search results by calling ModelScreens.ModelFamilyCard for the index
 * it is given. It reads shared state holders for the expanded repository, its file list, the
 * loading flag, the active download, its progress and the error. Only the row whose repoId matches
 * the expanded repository receives the files. The two callbacks it passes on, a
 * ToggleRepoFilesAction and a DownloadFileAction, are stored in the composer and rebuilt only when
 * the inputs they depend on change or no value is stored yet.
 */
package app.model;

import android.content.Context;

import java.util.List;

import app.ui.models.ModelScreens;

public final class SearchResultItem extends I2.l_2 implements H2.g_2 {

    public final Context context;
    public final HttpClientHolder client;
    /**
     * Indexed by the position passed to d; every index requested must fall inside this list, and
     * its elements must be ModelSummary values.
     */
    public final List models;
    public final P.Y_2 files;
    public final P.Y_2 progress;
    public final P.Y_2 error;
    /**
     * Holds the repoId of the expanded row, compared against each row's repoId.
     */
    public final P.Y_2 expandedRepo;
    public final P.Y_2 downloadingFile;
    public final W2.c_2 scope;
    public final P.Y_2 filesLoading;

    public SearchResultItem(List models, P.Y_2 expandedRepo, W2.c_2 scope, HttpClientHolder client, P.Y_2 error, Context context, P.Y_2 downloadingFile, P.Y_2 progress, P.Y_2 files, P.Y_2 filesLoading) {
        super(4);
        this.models = models;
        this.expandedRepo = expandedRepo;
        this.scope = scope;
        this.client = client;
        this.error = error;
        this.context = context;
        this.downloadingFile = downloadingFile;
        this.progress = progress;
        this.files = files;
        this.filesLoading = filesLoading;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        A.c_2 itemScope = (A.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Bits are added only where the caller left them clear. Mask 6 gets 4 or 2 from
        // composer.f(itemScope), and mask 48 gets 32 or 16 from composer.d(intValue). Example:
        // caller flags 128 with both calls false give 128|2|16 = 146, which passes the skip test,
        // since 147 is 128+16+2+1. If f were true the masked value would be 144, and if d were
        // true it would be 130, so neither would skip.
        int dirtyFlags = (intValue2 & 48) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty;
        // Skip this item when none of its inputs changed.
        if ((dirtyFlags & 147) == 146 && composer.x()) {
            composer.L();
            return u2.m_2.a;
        }
        // get throws if intValue falls outside models.
        ModelSummary modelSummary = (ModelSummary) this.models.get(intValue);
        composer.Q(-970189098);
        P.Q0_2 expandedRepoState = this.expandedRepo;
        // isExpanded, list and isLoading all use the same comparison. With "org/a" expanded, row
        // "org/a" gets true, the files and the loading flag, while row "org/b" gets false, an
        // empty list and false.
        boolean isExpanded = I2.k.a((String) expandedRepoState.getValue(), modelSummary.repoId);
        String str = (String) expandedRepoState.getValue();
        String str2 = modelSummary.repoId;
        // Only the row whose repoId is the expanded repository gets the files and can expand; other
        // rows get an empty list and stay collapsed.
        List list = I2.k.a(str, str2) ? (List) this.files.getValue() : kotlin.collections.CollectionsKt.emptyList();
        boolean sameRepo = I2.k.a((String) expandedRepoState.getValue(), str2);
        P.S_2 empty = P.l_2.a;
        boolean isLoading = sameRepo && ((Boolean) this.filesLoading.getValue()).booleanValue();
        P.Y_2 downloadingFileState = this.downloadingFile;
        String str3 = (String) downloadingFileState.getValue();
        P.Y_2 progressState = this.progress;
        // The downloading file name and the progress go to every row, not only the expanded one.
        float floatValue = ((Number) progressState.getValue()).floatValue();
        composer.Q(-446925797);
        // The toggle action is rebuilt when the expanded-repo state, scope, client, error state,
        // context or this row's summary differs from the previous pass.
        boolean stateChanged = composer.f(expandedRepoState) | composer.h(this.scope) | composer.h(this.client);
        P.Y_2 errorState = this.error;
        boolean errorChanged = stateChanged | composer.f(errorState);
        Context context = this.context;
        boolean actionInputsChanged = errorChanged | composer.h(context) | composer.f(modelSummary);
        Object cachedAction = composer.G();
        // The action is also built when the stored slot holds P.l_2.a, which is the case before
        // any action has been stored.
        if (actionInputsChanged || cachedAction == empty) {
            cachedAction = new ToggleRepoFilesAction(modelSummary, this.scope, this.expandedRepo, this.context, this.filesLoading, this.client, this.error, this.files);
            composer.a0(cachedAction);
        }
        H2.a_2 action = (H2.a_2) cachedAction;
        composer.p(false);
        composer.Q(-446923832);
        // The download consumer does not depend on the row, so modelSummary is not among its
        // inputs.
        boolean consumerInputsChanged = composer.f(downloadingFileState) | composer.f(progressState) | composer.f(errorState) | composer.h(context);
        Object cachedConsumer = composer.G();
        if (consumerInputsChanged || cachedConsumer == empty) {
            cachedConsumer = new DownloadFileAction(this.context, this.downloadingFile, this.progress, this.error);
            composer.a0(cachedConsumer);
        }
        H2.c_2 consumer = (H2.c_2) cachedConsumer;
        composer.p(false);
        // After this card call, a composer.p(false) follows, matching the composer.Q opened before
        // this row's state was read. Each composer.Q here has a later p(false), and the outer one
        // closes last.
        ModelScreens.ModelFamilyCard(modelSummary, isExpanded, list, isLoading, str3, floatValue, action, consumer, composer, 0);
        composer.p(false);
        return u2.m_2.a;
    }
}
