package app.model;

import android.content.Context;

import java.util.List;

/**
 * Builds the model list rows; rows appear in exactly the order these calls run.
 */
public final class ModelListContent implements H2.c_2 {
    public final H2.a_2 onAction;
    public final P.Y_2 titleFlow;
    public final P.Y_2 embeddingFlow;
    public final P.Y_2 transcriptionFlow;
    public final Context context;
    public final P.Y_2 modelsFlow;
    public final P.Y_2 sectionFlow;
    public final P.Y_2 selectedFlow;
    public final P.Y_2 loadingFlow;
    public final P.Y_2 errorFlow;
    public final P.Y_2 queueFlow;
    public final P.Y_2 progressFlow;
    public final P.Y_2 transcriptionListFlow;
    public final P.Y_2 historyFlow;
    public final P.Y_2 headerFlow;
    public final P.Y_2 footerFlow;
    public final P.Y_2 infoFlow;
    public final W2.c_2 listActions;
    public final P.Y_2 messageFlow;
    public final P.Y_2 dialogFlow;
    public final HttpClientHolder callbacks;
    public final P.Y_2 tapFlow;
    public final P.Y_2 itemsFlow;
    public final P.Y_2 extraFlow;
    public final P.Y_2 extraFlow2;

    public ModelListContent(H2.a_2 onAction, P.Y_2 titleFlow, P.Y_2 embeddingFlow, P.Y_2 transcriptionFlow, Context context, P.Y_2 modelsFlow, P.Y_2 sectionFlow, P.Y_2 selectedFlow, P.Y_2 loadingFlow, P.Y_2 errorFlow, P.Y_2 queueFlow, P.Y_2 progressFlow, P.Y_2 transcriptionListFlow, P.Y_2 historyFlow, P.Y_2 headerFlow, P.Y_2 footerFlow, P.Y_2 infoFlow, W2.c_2 listActions, P.Y_2 messageFlow, P.Y_2 dialogFlow, HttpClientHolder callbacks, P.Y_2 tapFlow, P.Y_2 itemsFlow, P.Y_2 extraFlow, P.Y_2 extraFlow2) {
        this.onAction = onAction;
        this.titleFlow = titleFlow;
        this.embeddingFlow = embeddingFlow;
        this.transcriptionFlow = transcriptionFlow;
        this.context = context;
        this.modelsFlow = modelsFlow;
        this.sectionFlow = sectionFlow;
        this.selectedFlow = selectedFlow;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.queueFlow = queueFlow;
        this.progressFlow = progressFlow;
        this.transcriptionListFlow = transcriptionListFlow;
        this.historyFlow = historyFlow;
        this.headerFlow = headerFlow;
        this.footerFlow = footerFlow;
        this.infoFlow = infoFlow;
        this.listActions = listActions;
        this.messageFlow = messageFlow;
        this.dialogFlow = dialogFlow;
        this.callbacks = callbacks;
        this.tapFlow = tapFlow;
        this.itemsFlow = itemsFlow;
        this.extraFlow = extraFlow;
        this.extraFlow2 = extraFlow2;
    }

    @Override
    public final Object h(Object obj) {
        A.h_2 h_2Var = (A.h_2) obj;
        I2.k.f("$this$LazyColumn", h_2Var);
        H2.a_2 onAction = this.onAction;
        A.h_2.a(h_2Var, new X.a_2(1576417208, true, new ListItemContent(2, onAction)));
        P.Y_2 mutableState = this.titleFlow;
        String str = (String) mutableState.getValue();
        // The title row is added only when the title is non-null.
        if (str != null) {
            A.h_2.a(h_2Var, new X.a_2(660454040, true, new ListItemContent(1, str)));
        }
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda2);
        List list = ModelCatalog.all;
        List embedding = ModelCatalog.ofKind(DeleteKind.EMBEDDING);
        // Catalog lists pass a null key, so their rows are tracked by position; keyed lists below
        // keep identity when reordered.
        h_2Var.b(embedding.size(), null, new CatalogueContentType(4, embedding), new X.a_2(-632812321, true, new CatalogueItemContent(embedding, this.embeddingFlow, this.transcriptionFlow, mutableState, this.context, this.modelsFlow, 1)));
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda3);
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda4);
        // The empty-state card shows only when the installed model list is empty, just above where
        // its rows would go.
        if (((List) this.modelsFlow.getValue()).isEmpty()) {
            A.h_2.a(h_2Var, ModelCardLambdas.cardLambda5);
        }
        // Size and rows come from one read, so the item count always matches the list being drawn.
        List models = (List) this.modelsFlow.getValue();
        h_2Var.b(models.size(), new ItemKeyProvider(1, new NavOptionsAndKeys(16), models), new ModelItemAccessor(2, models), new X.a_2(-632812321, true, new ModelItemList(models, this.titleFlow, this.context, this.sectionFlow, this.selectedFlow, this.loadingFlow, this.errorFlow, this.queueFlow, this.progressFlow, 1)));
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda6);
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda7);
        List transcription = ModelCatalog.ofKind(DeleteKind.TRANSCRIPTION);
        h_2Var.b(transcription.size(), null, new CatalogueContentType(3, transcription), new X.a_2(-632812321, true, new CatalogueItemContent(transcription, this.embeddingFlow, this.transcriptionFlow, this.titleFlow, this.context, this.transcriptionListFlow, 0)));
        // Transcription entries are added only when their list is non-empty; an empty list adds
        // nothing, not even a placeholder.
        if (!((List) this.transcriptionListFlow.getValue()).isEmpty()) {
            P.Y_2 mutableState2 = this.transcriptionListFlow;
            List list2 = (List) mutableState2.getValue();
            h_2Var.b(list2.size(), new ItemKeyProvider(29, new NavOptionsAndKeys(17), list2), new ModelItemAccessor(0, list2), new X.a_2(-632812321, true, new ModelItemList(list2, this.titleFlow, this.context, this.sectionFlow, this.selectedFlow, this.historyFlow, this.headerFlow, this.footerFlow, this.progressFlow, 0)));
        }
        A.h_2.a(h_2Var, ModelCardLambdas.cardLambda8);
        // The status card shares dialog, items and callbacks with the search rows below, so both
        // act on the same state.
        A.h_2.a(h_2Var, new X.a_2(-1477842699, true, new ModelSearchCard(this.infoFlow, this.messageFlow, this.dialogFlow, this.tapFlow, this.itemsFlow, this.listActions, this.context, this.callbacks)));
        String str2 = (String) this.messageFlow.getValue();
        // The message row is added only for a non-null message, between the status card and the
        // search results.
        if (str2 != null) {
            A.h_2.a(h_2Var, new X.a_2(1648844751, true, new ListItemContent(0, str2)));
        }
        List items = (List) this.itemsFlow.getValue();
        // Search rows are keyed, so reordering or removing results keeps each row tied to its own
        // item.
        h_2Var.b(items.size(), new ItemKeyProvider(0, new NavOptionsAndKeys(18), items), new ModelItemAccessor(1, items), new X.a_2(-632812321, true, new SearchResultItem(items, this.dialogFlow, this.listActions, this.callbacks, this.titleFlow, this.context, this.embeddingFlow, this.transcriptionFlow, this.extraFlow, this.extraFlow2)));
        return u2.m_2.a;
    }
}
