/*
 * Fills a lazy list with the model screen's rows in a fixed top-to-bottom order. The receiver is
 * cast to A.h_2 and checked under the name $this$LazyColumn. The order is: a row built from
 * onBack, the optional download message, the embedding catalogue, downloaded embedding files, the
 * transcription catalogue, downloaded transcription files, the search card, the optional search
 * message, then search results. ModelCardLambdas rows sit between sections. Single rows go through
 * A.h_2.a, and repeated rows through h_2Var.b, which takes a count, a key object or null, a
 * per-item object and an item builder. State values are read once per build.
 */
package app.model;

import android.content.Context;

import java.util.List;

public final class ModelListContent implements H2.c_2 {
    public final H2.a_2 onBack;
    public final P.Y_2 downloadMessageFlow;
    public final P.Y_2 downloadingFileFlow;
    public final P.Y_2 progressFlow;
    public final Context context;
    public final P.Y_2 embeddingFilesFlow;
    public final P.Y_2 testingFlow;
    public final P.Y_2 apiTestingFlow;
    public final P.Y_2 activeEmbeddingFlow;
    public final P.Y_2 embeddingRunningFlow;
    public final P.Y_2 embeddingResultsFlow;
    public final P.Y_2 pendingDeleteFlow;
    public final P.Y_2 transcriptionFilesFlow;
    public final P.Y_2 activeTranscriptionFlow;
    public final P.Y_2 transcriptionRunningFlow;
    public final P.Y_2 transcriptionResultsFlow;
    public final P.Y_2 queryFlow;
    public final W2.c_2 scope;
    public final P.Y_2 messageFlow;
    public final P.Y_2 expandedRepoFlow;
    public final HttpClientHolder client;
    public final P.Y_2 searchingFlow;
    public final P.Y_2 resultsFlow;
    public final P.Y_2 repoFilesFlow;
    public final P.Y_2 filesLoadingFlow;

    /**
     * Every flow is stored as given, and the same holder is handed to several row builders.
     * downloadingFileFlow, progressFlow and downloadMessageFlow, for instance, reach both
     * catalogues and the search results.
     */
    public ModelListContent(H2.a_2 onBack, P.Y_2 downloadMessageFlow, P.Y_2 downloadingFileFlow, P.Y_2 progressFlow, Context context, P.Y_2 embeddingFilesFlow, P.Y_2 testingFlow, P.Y_2 apiTestingFlow, P.Y_2 activeEmbeddingFlow, P.Y_2 embeddingRunningFlow, P.Y_2 embeddingResultsFlow, P.Y_2 pendingDeleteFlow, P.Y_2 transcriptionFilesFlow, P.Y_2 activeTranscriptionFlow, P.Y_2 transcriptionRunningFlow, P.Y_2 transcriptionResultsFlow, P.Y_2 queryFlow, W2.c_2 scope, P.Y_2 messageFlow, P.Y_2 expandedRepoFlow, HttpClientHolder client, P.Y_2 searchingFlow, P.Y_2 resultsFlow, P.Y_2 repoFilesFlow, P.Y_2 filesLoadingFlow) {
        this.onBack = onBack;
        this.downloadMessageFlow = downloadMessageFlow;
        this.downloadingFileFlow = downloadingFileFlow;
        this.progressFlow = progressFlow;
        this.context = context;
        this.embeddingFilesFlow = embeddingFilesFlow;
        this.testingFlow = testingFlow;
        this.apiTestingFlow = apiTestingFlow;
        this.activeEmbeddingFlow = activeEmbeddingFlow;
        this.embeddingRunningFlow = embeddingRunningFlow;
        this.embeddingResultsFlow = embeddingResultsFlow;
        this.pendingDeleteFlow = pendingDeleteFlow;
        this.transcriptionFilesFlow = transcriptionFilesFlow;
        this.activeTranscriptionFlow = activeTranscriptionFlow;
        this.transcriptionRunningFlow = transcriptionRunningFlow;
        this.transcriptionResultsFlow = transcriptionResultsFlow;
        this.queryFlow = queryFlow;
        this.scope = scope;
        this.messageFlow = messageFlow;
        this.expandedRepoFlow = expandedRepoFlow;
        this.client = client;
        this.searchingFlow = searchingFlow;
        this.resultsFlow = resultsFlow;
        this.repoFilesFlow = repoFilesFlow;
        this.filesLoadingFlow = filesLoadingFlow;
    }

    @Override
    public final Object h(Object obj) {
        A.h_2 h_2Var = (A.h_2) obj;
        I2.k.f("$this$LazyColumn", h_2Var);
        H2.a_2 onBack = this.onBack;
        A.h_2.a(h_2Var, new X.a_2(1576417208, true, new ListItemContent(2, onBack)));
        P.Y_2 mutableState = this.downloadMessageFlow;
        String str = (String) mutableState.getValue();
        // The download message row is added only when there is a message.
        if (str != null) {
            A.h_2.a(h_2Var, new X.a_2(660454040, true, new ListItemContent(1, str)));
        }
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda2);
        List list = ModelCatalog.all;
        List embedding = ModelCatalog.ofKind(DeleteKind.EMBEDDING);
        // Catalogue rows pass null where the downloaded-file and result rows pass an
        // ItemKeyProvider. The embedding catalogue builder gets mutableState, which is
        // downloadMessageFlow, embeddingFilesFlow and flag 1. The transcription catalogue below
        // gets transcriptionFilesFlow and flag 0.
        h_2Var.b(embedding.size(), null, new CatalogueContentType(4, embedding), new X.a_2(-632812321, true, new CatalogueItemContent(embedding, this.downloadingFileFlow, this.progressFlow, mutableState, this.context, this.embeddingFilesFlow, 1)));
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda3);
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda4);
        // cardLambda5 is added only when the embedding file list is empty. The list is then read
        // again to build the file rows, which number zero in that case.
        if (((List) this.embeddingFilesFlow.getValue()).isEmpty()) {
            A.h_2.a(h_2Var, ModelCardLambdas.cardLambda5);
        }
        List models = (List) this.embeddingFilesFlow.getValue();
        // Downloaded embedding rows get the embedding active, running and results flows with flag
        // 1. The transcription rows below get the transcription flows with flag 0, and both share
        // testingFlow, apiTestingFlow and pendingDeleteFlow.
        h_2Var.b(models.size(), new ItemKeyProvider(1, new NavOptionsAndKeys(16), models), new ModelItemAccessor(2, models), new X.a_2(-632812321, true, new ModelItemList(models, this.downloadMessageFlow, this.context, this.testingFlow, this.apiTestingFlow, this.activeEmbeddingFlow, this.embeddingRunningFlow, this.embeddingResultsFlow, this.pendingDeleteFlow, 1)));
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda6);
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda7);
        List transcription = ModelCatalog.ofKind(DeleteKind.TRANSCRIPTION);
        h_2Var.b(transcription.size(), null, new CatalogueContentType(3, transcription), new X.a_2(-632812321, true, new CatalogueItemContent(transcription, this.downloadingFileFlow, this.progressFlow, this.downloadMessageFlow, this.context, this.transcriptionFilesFlow, 0)));
        // Unlike the embedding section, an empty transcription file list adds neither rows nor a
        // card.
        if (!((List) this.transcriptionFilesFlow.getValue()).isEmpty()) {
            P.Y_2 mutableState2 = this.transcriptionFilesFlow;
            List list2 = (List) mutableState2.getValue();
            h_2Var.b(list2.size(), new ItemKeyProvider(29, new NavOptionsAndKeys(17), list2), new ModelItemAccessor(0, list2), new X.a_2(-632812321, true, new ModelItemList(list2, this.downloadMessageFlow, this.context, this.testingFlow, this.apiTestingFlow, this.activeTranscriptionFlow, this.transcriptionRunningFlow, this.transcriptionResultsFlow, this.pendingDeleteFlow, 0)));
        }
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda8);
        // The search card shares the expanded repository, results and client with the search rows below, so both
        // act on the same state.
        A.h_2.a(h_2Var, new X.a_2(-1477842699, true, new ModelSearchCard(this.queryFlow, this.messageFlow, this.expandedRepoFlow, this.searchingFlow, this.resultsFlow, this.scope, this.context, this.client)));
        String str2 = (String) this.messageFlow.getValue();
        // The message row is added only for a non-null message, between the search card and the
        // search results.
        if (str2 != null) {
            A.h_2.a(h_2Var, new X.a_2(1648844751, true, new ListItemContent(0, str2)));
        }
        List items = (List) this.resultsFlow.getValue();
        // Search result rows get the same download flows as the catalogue rows, plus
        // expandedRepoFlow, repoFilesFlow, filesLoadingFlow, the scope and the client that the
        // search card also holds.
        h_2Var.b(items.size(), new ItemKeyProvider(0, new NavOptionsAndKeys(18), items), new ModelItemAccessor(1, items), new X.a_2(-632812321, true, new SearchResultItem(items, this.expandedRepoFlow, this.scope, this.client, this.downloadMessageFlow, this.context, this.downloadingFileFlow, this.progressFlow, this.repoFilesFlow, this.filesLoadingFlow)));
        return u2.m_2.a;
    }
}
