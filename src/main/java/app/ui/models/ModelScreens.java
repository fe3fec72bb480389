/*
 * Builds the Compose screens for managing on-device model files (file cards, downloadable-model
 * cards, the models list screen and a pairing form) and sends ModelRuntimeService intents to
 * download, switch to, or test a model; it also carries standalone byte, trie, comparison,
 * overscroll and numeric helpers. The composables share one pattern: they fold per-parameter
 * comparisons into a dirty bitmask, skip when nothing changed, otherwise remember content lambdas
 * and emit, then store a restart block that calls the same function again with the original
 * changed flags. DetailsFileCard and DescriptorFileCard each build a header and delegate to
 * FileCard, remapping their flag slots on the way. ModelsScreen owns the shared screen state: it
 * remembers the registry, HTTP client holder, coroutine scope and many state holders once, hands
 * them to a launched status effect and to the list content, and overlays a delete dialog while a
 * pending delete is stored.
 */
package app.ui.models;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

import coroutines.TaskScope;

import defaults.IndexLambda;

import effects.EffectKeys;

import kotlin.NoWhenBranchMatchedException;

import functions.Action;
import functions.Consumer;

import gestures.FlingHandler;
import gestures.ScrollAxis;
import gestures.ScrollTarget;

import helpers.ComposeHelpers;

import interaction.InteractionStream;

import okio.ByteString;
import okio.Buffer;

import lambdas.BodyLambda;
import lambdas.ComposeLambdas;

import layout.ArrangementSet;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.Insets;
import layout.LayoutPolicy;
import layout.Spacing;

import lists.ListComponents;

import material.ColorPalette;
import material.ColorSchemeLocal;
import material.MaterialComponents;
import material.TextComponents;
import material.TextFieldComponent;
import material.TypographyLocal;
import material.TypographyValues;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeUpdaters;

import overscroll.EdgeOverscroll;
import overscroll.NoOverscroll;
import overscroll.OverscrollClips;
import overscroll.OverscrollConfig;
import overscroll.OverscrollHandler;
import overscroll.OverscrollLocals;

import platform.PlatformLocals;

import runtime.ComposerEmpty;
import runtime.Composables;
import runtime.GroupComposer;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.StateHolder;
import runtime.StatePolicy;

import app.model.ButtonLabelLambda;
import app.model.ClearStateAction;
import app.model.DeferredAction;
import app.model.DeleteConfirmContent;
import screen.DismissLambda;
import app.model.FileLambda;
import app.model.ModelCardContent;
import app.model.ErrorMessageContent;
import app.model.DialogLambda;
import app.model.HttpClientHolder;
import app.model.KnownGoodModel;
import app.model.ModelCard;
import app.model.ModelCardLambdas;
import screen.ModelDescriptor;
import screen.ModelDetails;
import app.model.ModelFileLabel;
import app.model.ModelFilesCard;
import app.model.DeleteKind;
import app.model.ModelListContent;
import app.model.ModelRegistry;
import app.model.ModelStateProvider;
import app.model.ModelSummary;
import app.model.TextLambda;
import app.model.PendingDelete;
import app.model.ModelFileCardRestart;
import screen.ScreenLambdas;
import app.model.ServiceStatusEffect;
import app.model.ModelFamilyCardRestart;
import app.model.ValueSetter;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import text.TextAppearance;

import ui.Alignments;
import ui.ModifierSupport;
import ui.UiModifier;

import unit.Direction;

import util.ActionLambda;
import kotlin.text.StringsKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Model management screens and related helpers.
 */
public abstract class ModelScreens {

    /**
     * Wraps FileCard with a header built from ModelDetails, and passes every other argument
     * straight through; changed carries the caller's comparison flags, three bits per parameter
     * starting at bit 1, with bit 0 kept separate.
     */
    public static final void DetailsFileCard(File file, boolean isActive, boolean isBusy, boolean canTest,
            boolean canTestApi, ModelDetails details, H2.a_2 onActivate, H2.a_2 onTest, H2.a_2 onTestApi,
            H2.a_2 onDelete, GroupComposer composer, int changed) {
        // Each composable opens a restart group with its own fixed key, and both the skip path and
        // the drawing path reach the matching endRestartGroup below.
        composer.startRestartGroup(-1389386058);
        // Each parameter's slot gets 4 when the composer reports it changed and 2 when it reports
        // it unchanged; file lands in bits 1-3, and onDelete, the tenth parameter, lands in bits
        // 28-30 as 536870912 or 268435456.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changedBoolean(isActive) ? 32 : 16)
                | (composer.changedBoolean(isBusy) ? 256 : 128) | (composer.changedBoolean(canTest) ? 2048 : 1024)
                | (composer.changedBoolean(canTestApi) ? 16384 : 8192) | (composer.changedValue(details) ? 131072 : 65536)
                | (composer.changedInstance(onActivate) ? 1048576 : 524288)
                | (composer.changedInstance(onTest) ? 8388608 : 4194304)
                | (composer.changedInstance(onTestApi) ? 67108864 : 33554432)
                | (composer.changedInstance(onDelete) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the lower bit of every slot; a result of 0x12492492
        // means every comparison set its unchanged bit and bit 0 of changed is clear, and even
        // then the body is skipped only if the composer allows skipping.
        if ((0x12492493 & dirty) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Variant 0 of ErrorMessageContent builds the header from ModelDetails, and the result
            // is cast to the header type that FileCard takes.
            X.a_2 header = (X.a_2) ComposeLambdas.remember(230697307, new ErrorMessageContent(0, details), composer);
            // FileCard has no details parameter, so shifting right by 3 moves onActivate's slot
            // (bits 19-21) into FileCard's sixth slot at bits 16-18; onTest, onTestApi and
            // onDelete each move down one slot in the same way.
            int shifted = dirty >> 3;
            // The first five slots are copied unshifted, and the 0xe mask drops bit 0. The details
            // slot is discarded. 0x30000000 sets bits 28 and 29, which is header's slot, so
            // FileCard's skip test finds header's unchanged bit set without ever comparing it.
            FileCard(file, isActive, isBusy, canTest, canTestApi, onActivate, onTest, onTestApi, onDelete, header,
                    composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed rather than dirty, so a restarted
            // call redoes its own comparisons. The trailing 0 pairs with ErrorMessageContent(0,
            // details), and DescriptorFileCard uses 1 in both places.
            scope.block = new DialogLambda(file, isActive, isBusy, canTest, canTestApi, details, onActivate, onTest,
                    onTestApi, onDelete, changed, 0);
        }
    }

    /**
     * Draws one model file as a card coloured with the container colour of the current colour
     * scheme; the whole body comes from ModelCardContent, which receives the header, the file,
     * every flag and every callback.
     */
    public static final void FileCard(File file, boolean isActive, boolean isBusy, boolean canTest,
            boolean canTestApi, H2.a_2 onActivate, H2.a_2 onTest, H2.a_2 onTestApi, H2.a_2 onDelete,
            X.a_2 header, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1517749080);
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changedBoolean(isActive) ? 32 : 16)
                | (composer.changedBoolean(isBusy) ? 256 : 128) | (composer.changedBoolean(canTest) ? 2048 : 1024)
                | (composer.changedBoolean(canTestApi) ? 16384 : 8192);
        // A callback slot is compared only when the caller left it zero. DetailsFileCard and
        // DescriptorFileCard always forward a 4 or a 2 in these slots, so for those callers
        // FileCard relies on the forwarded flags instead of comparing again.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onActivate) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onTest) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onTestApi) ? 8388608 : 4194304;
        }
        // The onDelete comparison is folded straight into the skip test. header is never compared,
        // so a caller that leaves header's slot at 0 keeps bit 28 clear, and FileCard then never
        // skips.
        if ((((changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onDelete) ? 67108864 : 33554432) : dirty)
                & 0x12492493) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card's only non-default arguments are the scheme-based colours and the
            // remembered content lambda, which holds all ten values that the card body draws from.
            MaterialComponents.card(null, null,
                    MaterialComponents.cardColors(((ColorPalette) composer.consume(ColorSchemeLocal.LOCAL)).container,
                            composer),
                    null,
                    ComposeLambdas.remember(-1050114442, new ModelCardContent(header, isActive, file, onDelete, isBusy,
                            onActivate, onTest, canTest, canTestApi, onTestApi), composer),
                    composer, 196608, 27);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes FileCard with the caller's changed rather than dirty,
            // so every comparison is redone when the block runs.
            scope.block = new FileLambda(file, isActive, isBusy, canTest, canTestApi, onActivate, onTest,
                    onTestApi, onDelete, header, changed);
        }
    }

    /**
     * Mirrors DetailsFileCard for a ModelDescriptor; the slot remapping before the FileCard call
     * is the same, dropping the descriptor slot and moving the four callbacks down by one.
     */
    public static final void DescriptorFileCard(File file, boolean isActive, boolean isBusy, boolean canTest,
            boolean canTestApi, ModelDescriptor descriptor, H2.a_2 onActivate, H2.a_2 onTest, H2.a_2 onTestApi,
            H2.a_2 onDelete, GroupComposer composer, int changed) {
        composer.startRestartGroup(-112859242);
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changedBoolean(isActive) ? 32 : 16)
                | (composer.changedBoolean(isBusy) ? 256 : 128) | (composer.changedBoolean(canTest) ? 2048 : 1024)
                | (composer.changedBoolean(canTestApi) ? 16384 : 8192)
                | (composer.changedValue(descriptor) ? 131072 : 65536)
                | (composer.changedInstance(onActivate) ? 1048576 : 524288)
                | (composer.changedInstance(onTest) ? 8388608 : 4194304)
                | (composer.changedInstance(onTestApi) ? 67108864 : 33554432)
                | (composer.changedInstance(onDelete) ? 536870912 : 268435456);
        if ((0x12492493 & dirty) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same as DetailsFileCard except that the header is built from a descriptor. The
            // variant 1 here must match the 1 passed to DialogLambda below.
            X.a_2 header = (X.a_2) ComposeLambdas.remember(441447739, new ErrorMessageContent(1, descriptor), composer);
            int shifted = dirty >> 3;
            FileCard(file, isActive, isBusy, canTest, canTestApi, onActivate, onTest, onTestApi, onDelete, header,
                    composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogLambda(file, isActive, isBusy, canTest, canTestApi, descriptor, onActivate,
                    onTest, onTestApi, onDelete, changed, 1);
        }
    }

    /** Models directory (app-specific). */
    public static final File getModelsDirectory(Context context) {
        // Only builds the path under the app's files directory; constructing a java.io.File does
        // not create the models directory on disk.
        return new File(context.getFilesDir(), "models");
    }

    /**
     * Full model management screen. On first composition it creates all screen-wide state, then
     * starts the status effect and lays out a lazy column whose rows come from ModelListContent.
     * While a PendingDelete is stored, it also shows a delete confirmation dialog.
     */
    public static final void ModelsScreen(H2.a_2 onBack, GroupComposer composer, int changed) {
        composer.startRestartGroup(1081165092);
        // onBack is the only parameter, so the skip test (dirty & 3) == 2 needs onBack's unchanged
        // bit set and bit 0 of changed clear.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Android context is read from the composition local; a different context instance
            // rebuilds both the status effect lambda and the list content lambda.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // rememberedValue returns ComposerEmpty.VALUE on the first composition, so each block
            // below builds its object once and stores it. Later passes read the stored objects
            // back in the same order, so these blocks must keep their order and their group keys.
            Object slot1 = composer.rememberedValue();
            StatePolicy empty = ComposerEmpty.VALUE;
            if (slot1 == empty) {
                // The coroutine scope is wrapped in a ScopeHolder so that one object fills the
                // slot; the unwrapped scope goes to ModelListContent and is part of that lambda's
                // change check.
                TaskScope rememberedScope = Composables.rememberScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(rememberedScope);
                composer.updateRememberedValue(scopeHolder);
                slot1 = scopeHolder;
            }
            TaskScope coroutineScope = ((ScopeHolder) slot1).scope;
            // Each remembered value sits in its own replace group with a fixed key, which keeps
            // the slot layout identical on every pass.
            composer.startReplaceGroup(-58432283);
            Object slot2 = composer.rememberedValue();
            if (slot2 == empty) {
                slot2 = new HttpClientHolder();
                composer.updateRememberedValue(slot2);
            }
            HttpClientHolder httpClientHolder = (HttpClientHolder) slot2;
            composer.endGroup(false);
            composer.startReplaceGroup(-58430461);
            Object slot3 = composer.rememberedValue();
            if (slot3 == empty) {
                // ModelRegistry is built from this screen's context once and then kept; the two
                // ModelStateProvider lambdas below are rebuilt whenever the composer reports a
                // different registry instance.
                slot3 = new ModelRegistry(context);
                composer.updateRememberedValue(slot3);
            }
            ModelRegistry modelRegistry = (ModelRegistry) slot3;
            composer.endGroup(false);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-58428188);
            Object slot4 = composer.rememberedValue();
            if (slot4 == empty) {
                slot4 = new IndexLambda(14);
                composer.updateRememberedValue(slot4);
            }
            Action action = (Action) slot4;
            composer.endGroup(false);
            // mutableState0 gets its starting value from the IndexLambda(14) initializer through
            // rememberSaved, unlike the stateOf holders, which are handed a fixed initial value.
            StateHolder mutableState0 = (StateHolder) ComposeHelpers.rememberSaved(inputs, null, action, composer, 3072, 6);
            composer.startReplaceGroup(-58426334);
            Object slot5 = composer.rememberedValue();
            StatePolicy policy = StatePolicy.DEFAULT;
            if (slot5 == empty) {
                // The plain stateOf holders start at false, an empty list, an empty map or null,
                // and they exist only in these remembered slots.
                slot5 = Composables.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(slot5);
            }
            StateHolder mutableState1 = (StateHolder) slot5;
            composer.endGroup(false);
            composer.startReplaceGroup(-58424386);
            Object slot6 = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (slot6 == empty) {
                slot6 = Composables.stateOf(emptyList, policy);
                composer.updateRememberedValue(slot6);
            }
            StateHolder mutableState2 = (StateHolder) slot6;
            composer.endGroup(false);
            Object[] inputs2 = new Object[0];
            composer.startReplaceGroup(-58421119);
            Object slot7 = composer.rememberedValue();
            if (slot7 == empty) {
                slot7 = new IndexLambda(21);
                composer.updateRememberedValue(slot7);
            }
            Action action2 = (Action) slot7;
            composer.endGroup(false);
            StateHolder mutableState3 = (StateHolder) ComposeHelpers.rememberSaved(inputs2, null, action2, composer, 3072, 6);
            Object[] inputs3 = new Object[0];
            composer.startReplaceGroup(-58418687);
            Object slot8 = composer.rememberedValue();
            if (slot8 == empty) {
                slot8 = new IndexLambda(22);
                composer.updateRememberedValue(slot8);
            }
            Action action3 = (Action) slot8;
            composer.endGroup(false);
            StateHolder mutableState4 = (StateHolder) ComposeHelpers.rememberSaved(inputs3, null, action3, composer, 3072, 6);
            composer.startReplaceGroup(-58416901);
            Object slot9 = composer.rememberedValue();
            if (slot9 == empty) {
                slot9 = Composables.stateOf(emptyList, policy);
                composer.updateRememberedValue(slot9);
            }
            StateHolder mutableState5 = (StateHolder) slot9;
            composer.endGroup(false);
            composer.startReplaceGroup(-58414238);
            Object slot10 = composer.rememberedValue();
            if (slot10 == empty) {
                slot10 = Composables.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(slot10);
            }
            StateHolder mutableState6 = (StateHolder) slot10;
            composer.endGroup(false);
            Object[] inputs4 = new Object[0];
            composer.startReplaceGroup(-58411679);
            Object slot11 = composer.rememberedValue();
            if (slot11 == empty) {
                slot11 = new IndexLambda(23);
                composer.updateRememberedValue(slot11);
            }
            Action action4 = (Action) slot11;
            composer.endGroup(false);
            StateHolder mutableState8 = (StateHolder) ComposeHelpers.rememberSaved(inputs4, null, action4, composer, 3072, 6);
            Object[] inputs5 = new Object[0];
            composer.startReplaceGroup(-58409162);
            Object slot12 = composer.rememberedValue();
            if (slot12 == empty) {
                slot12 = new IndexLambda(15);
                composer.updateRememberedValue(slot12);
            }
            Action action5 = (Action) slot12;
            composer.endGroup(false);
            StateHolder mutableState9 = (StateHolder) ComposeHelpers.rememberSaved(inputs5, null, action5, composer, 3072, 6);
            Object[] inputs6 = new Object[0];
            composer.startReplaceGroup(-58407135);
            Object slot13 = composer.rememberedValue();
            if (slot13 == empty) {
                slot13 = new IndexLambda(16);
                composer.updateRememberedValue(slot13);
            }
            Action action6 = (Action) slot13;
            composer.endGroup(false);
            StateHolder mutableState = (StateHolder) ComposeHelpers.rememberSaved(inputs6, null, action6, composer, 3072, 6);
            composer.startReplaceGroup(-58404813);
            Object slot14 = composer.rememberedValue();
            if (slot14 == empty) {
                DeleteKind embeddingKind = DeleteKind.EMBEDDING;
                // The embedding and transcription file lists are read from the registry only when
                // their slots are first filled. After that they change only when something writes
                // into mutableState10 or mutableState11, both of which go to the status effect and
                // the list content.
                slot14 = Composables.stateOf(ModelRegistry.listModelFiles(context, embeddingKind), policy);
                composer.updateRememberedValue(slot14);
            }
            StateHolder mutableState10 = (StateHolder) slot14;
            composer.endGroup(false);
            composer.startReplaceGroup(-58400841);
            Object slot15 = composer.rememberedValue();
            if (slot15 == empty) {
                DeleteKind transcriptionKind = DeleteKind.TRANSCRIPTION;
                slot15 = Composables.stateOf(ModelRegistry.listModelFiles(context, transcriptionKind), policy);
                composer.updateRememberedValue(slot15);
            }
            StateHolder mutableState11 = (StateHolder) slot15;
            composer.endGroup(false);
            Object[] inputs7 = new Object[0];
            composer.startReplaceGroup(-58396347);
            // Unlike the IndexLambda-initialised holders, these two are seeded by
            // ModelStateProvider variants 1 and 2, which are rebuilt when the registry instance
            // changes. The delete dialog compares file names against their values.
            boolean registryChanged = composer.changedInstance(modelRegistry);
            Object slot16 = composer.rememberedValue();
            if (registryChanged || slot16 == empty) {
                slot16 = new ModelStateProvider(modelRegistry, 1);
                composer.updateRememberedValue(slot16);
            }
            H2.a_2 action7 = (H2.a_2) slot16;
            composer.endGroup(false);
            StateHolder mutableState13 = (StateHolder) ComposeHelpers.rememberSaved(inputs7, null, action7, composer, 0, 6);
            Object[] inputs8 = new Object[0];
            composer.startReplaceGroup(-58392279);
            boolean registryChanged2 = composer.changedInstance(modelRegistry);
            Object slot17 = composer.rememberedValue();
            if (registryChanged2 || slot17 == empty) {
                slot17 = new ModelStateProvider(modelRegistry, 2);
                composer.updateRememberedValue(slot17);
            }
            H2.a_2 action8 = (H2.a_2) slot17;
            composer.endGroup(false);
            StateHolder mutableState14 = (StateHolder) ComposeHelpers.rememberSaved(inputs8, null, action8, composer, 0, 6);
            Object[] inputs9 = new Object[0];
            composer.startReplaceGroup(-58373543);
            Object slot18 = composer.rememberedValue();
            if (slot18 == empty) {
                slot18 = new IndexLambda(17);
                composer.updateRememberedValue(slot18);
            }
            Action action9 = (Action) slot18;
            composer.endGroup(false);
            StateHolder mutableState15 = (StateHolder) ComposeHelpers.rememberSaved(inputs9, null, action9, composer, 3072, 6);
            Object[] inputs10 = new Object[0];
            composer.startReplaceGroup(-58371143);
            Object slot19 = composer.rememberedValue();
            if (slot19 == empty) {
                slot19 = new IndexLambda(18);
                composer.updateRememberedValue(slot19);
            }
            Action action10 = (Action) slot19;
            composer.endGroup(false);
            StateHolder mutableState16 = (StateHolder) ComposeHelpers.rememberSaved(inputs10, null, action10, composer, 3072, 6);
            Object[] inputs11 = new Object[0];
            composer.startReplaceGroup(-58369023);
            Object slot20 = composer.rememberedValue();
            if (slot20 == empty) {
                slot20 = new IndexLambda(19);
                composer.updateRememberedValue(slot20);
            }
            Action action11 = (Action) slot20;
            composer.endGroup(false);
            StateHolder mutableState17 = (StateHolder) ComposeHelpers.rememberSaved(inputs11, null, action11, composer, 3072, 6);
            Object[] inputs12 = new Object[0];
            composer.startReplaceGroup(-58366559);
            Object slot21 = composer.rememberedValue();
            if (slot21 == empty) {
                slot21 = new IndexLambda(20);
                composer.updateRememberedValue(slot21);
            }
            Action action12 = (Action) slot21;
            composer.endGroup(false);
            StateHolder mutableState18 = (StateHolder) ComposeHelpers.rememberSaved(inputs12, null, action12, composer, 3072, 6);
            composer.startReplaceGroup(-58364695);
            Object slot22 = composer.rememberedValue();
            Map emptyMap = MapsKt.emptyMap();
            if (slot22 == empty) {
                slot22 = Composables.stateOf(emptyMap, policy);
                composer.updateRememberedValue(slot22);
            }
            StateHolder mutableState19 = (StateHolder) slot22;
            composer.endGroup(false);
            composer.startReplaceGroup(-58361171);
            Object slot23 = composer.rememberedValue();
            if (slot23 == empty) {
                slot23 = Composables.stateOf(emptyMap, policy);
                composer.updateRememberedValue(slot23);
            }
            StateHolder mutableState20 = (StateHolder) slot23;
            composer.endGroup(false);
            composer.startReplaceGroup(-58357903);
            Object slot24 = composer.rememberedValue();
            if (slot24 == empty) {
                // mutableState21 holds the PendingDelete. While it is null no dialog is drawn;
                // ClearStateAction and DismissLambda both receive this holder.
                slot24 = Composables.stateOf(null, policy);
                composer.updateRememberedValue(slot24);
            }
            StateHolder mutableState21 = (StateHolder) slot24;
            composer.endGroup(false);
            EffectKeys effectKey = EffectKeys.INSTANCE;
            composer.startReplaceGroup(-58332687);
            // The effect lambda is rebuilt when the registry, the context, or any holder in this
            // list is reported changed. mutableState10, 11, 19 and 20 are also passed to the
            // effect but are not part of this check.
            boolean effectChanged = composer.changedValue(mutableState13) |
                    composer.changedValue(mutableState14) |
                    composer.changedValue(mutableState15) |
                    composer.changedValue(mutableState16) |
                    composer.changedInstance(modelRegistry) |
                    composer.changedInstance(context) |
                    composer.changedValue(mutableState8) |
                    composer.changedValue(mutableState9) |
                    composer.changedValue(mutableState) |
                    composer.changedValue(mutableState17) |
                    composer.changedValue(mutableState18);
            Object slot25 = composer.rememberedValue();
            if (effectChanged || slot25 == empty) {
                slot25 = new ServiceStatusEffect(
                        mutableState13, mutableState14, mutableState15, mutableState16,
                        mutableState10, mutableState11, mutableState8, mutableState9,
                        mutableState,
                        mutableState17, mutableState18,
                        mutableState19, mutableState20, context, modelRegistry);
                composer.updateRememberedValue(slot25);
            }
            // The remembered ServiceStatusEffect is handed to launchedEffect together with the key
            // below.
            H2.c_2 statusEffect = (H2.c_2) slot25;
            composer.endGroup(false);
            // The effect is keyed by the EffectKeys singleton, not by statusEffect, so a rebuilt
            // lambda does not produce a new key.
            Composables.launchedEffect(effectKey, statusEffect, composer);
            UiModifier listModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b, 20, 0.0F, 2);
            ArrangementSet arrangements = Arrangements.INSTANCE;
            // Rows are separated by Spacing(12); contentPadding is built from the values named
            // vertical (16) and horizontal (0).
            Spacing spacing = new Spacing(12);
            float vertical = 16;
            float horizontal = 0;
            Insets contentPadding = new Insets(horizontal, vertical, horizontal, vertical);
            composer.startReplaceGroup(-58116066);
            // (dirty & 0xe) == 4 holds when onBack was reported changed. Together with the holder,
            // context, scope and client checks, it decides whether ModelListContent is rebuilt;
            // that lambda receives 25 values, including onBack and every holder it renders from.
            boolean contentChanged = (dirty & 0xe) == 4 |
                    composer.changedValue(mutableState) |
                    composer.changedValue(mutableState8) |
                    composer.changedValue(mutableState9) |
                    composer.changedInstance(context) |
                    composer.changedValue(mutableState13) |
                    composer.changedValue(mutableState15) |
                    composer.changedValue(mutableState17) |
                    composer.changedValue(mutableState18) |
                    composer.changedValue(mutableState14) |
                    composer.changedValue(mutableState16) |
                    composer.changedValue(mutableState0) |
                    composer.changedInstance(coroutineScope) |
                    composer.changedValue(mutableState3) |
                    composer.changedValue(mutableState4) |
                    composer.changedInstance(httpClientHolder);
            Object slot26 = composer.rememberedValue();
            if (contentChanged || slot26 == empty) {
                ModelListContent modelListContent = new ModelListContent(onBack, mutableState, mutableState8,
                        mutableState9, context, mutableState10, mutableState17, mutableState18, mutableState13,
                        mutableState15, mutableState19, mutableState21, mutableState11, mutableState14,
                        mutableState16, mutableState20, mutableState0, coroutineScope, mutableState3, mutableState4,
                        httpClientHolder, mutableState1, mutableState2, mutableState5, mutableState6);
                composer.updateRememberedValue(modelListContent);
                slot26 = modelListContent;
            }
            H2.c_2 listContent = (H2.c_2) slot26;
            composer.endGroup(false);
            // The lazy column gets the modifier, padding, spacing and content lambda; every row
            // comes from ModelListContent.
            ListComponents.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, listContent,
                    composer, 24966);
            // The dialog exists only while a PendingDelete is stored in mutableState21.
            PendingDelete pendingDelete = (PendingDelete) mutableState21.getValue();
            if (pendingDelete != null) {
                // isLoaded is true when the pending file's name equals the string held for its
                // kind: ordinal 0 compares with mutableState13 and ordinal 1 with mutableState14.
                // For example, a pending delete of kind ordinal 1 whose file name equals
                // mutableState14's value gives true. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = pendingDelete.kind.ordinal();
                File file = pendingDelete.file;
                boolean isLoaded;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    isLoaded = Objects.equals(file.getName(), (String) mutableState14.getValue());
                } else {
                    isLoaded = Objects.equals(file.getName(), (String) mutableState13.getValue());
                }
                // The action is remembered without keys, which holds up because mutableState21 is
                // itself remembered once and never replaced.
                composer.startReplaceGroup(-619316297);
                Object slot27 = composer.rememberedValue();
                if (slot27 == empty) {
                    slot27 = new ClearStateAction(mutableState21, 0);
                    composer.updateRememberedValue(slot27);
                }
                H2.a_2 action13 = (H2.a_2) slot27;
                composer.endGroup(false);
                // DeleteConfirmContent receives both maps, the pending-delete holder, the context
                // and the PendingDelete itself; ModelFileLabel receives isLoaded and the
                // PendingDelete.
                MaterialComponents.alertDialog(
                        action13,
                        ComposeLambdas.remember(404592409, new DeleteConfirmContent(mutableState19, mutableState20, mutableState21, context, pendingDelete), composer),
                        null,
                        ComposeLambdas.remember(-1320015913, new DismissLambda(mutableState21, 1), composer),
                        ModelCardLambdas.DELETE_ICON,
                        ComposeLambdas.remember(388038900, new ModelFileLabel(isLoaded, pendingDelete), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionLambda(onBack, changed, 2);
        }
    }

    /**
     * Card for one downloadable model. The five comparisons feed the skip test directly, mask
     * 0x2493 against 0x2492, because nothing below reuses the flags; the body comes from
     * ModelCard.
     */
    public static final void ModelFileCard(KnownGoodModel model, boolean isActiveModel, String downloadingFileName,
            float downloadProgress, H2.a_2 onDownloadClick, GroupComposer composer, int changed) {
        composer.startRestartGroup(-484791904);
        if (((changed | (composer.changedValue(model) ? 4 : 2) | (composer.changedBoolean(isActiveModel) ? 32 : 16)
                | (composer.changedValue(downloadingFileName) ? 256 : 128)
                | (composer.changedFloat(downloadProgress) ? 2048 : 1024)
                | (composer.changedInstance(onDownloadClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialComponents.card(null, null, null, null,
                    ComposeLambdas.remember(-648862958, new ModelCard(isActiveModel, downloadingFileName, model, onDownloadClick, downloadProgress), composer),
                    composer, 196608, 31);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelFileCardRestart(model, isActiveModel, downloadingFileName, downloadProgress, onDownloadClick, changed);
        }
    }

    /** An expandable card listing all model files of a provider ("family"). */
    public static final void ModelFamilyCard(ModelSummary summary, boolean isExpanded, List files,
            boolean isLoading, String downloadingFileName, float progress, H2.a_2 onToggle,
            H2.c_2 onDownload, GroupComposer composer, int changed) {
        // Eight slots are compared, and the test 0x492493 against 0x492492 checks each slot's
        // unchanged bit; the body, including the files list and the download progress, is built by
        // ModelFilesCard.
        composer.startRestartGroup(-23531556);
        if (((changed | (composer.changedValue(summary) ? 4 : 2) | (composer.changedBoolean(isExpanded) ? 32 : 16)
                | (composer.changedInstance(files) ? 256 : 128) | (composer.changedBoolean(isLoading) ? 2048 : 1024)
                | (composer.changedValue(downloadingFileName) ? 16384 : 8192)
                | (composer.changedFloat(progress) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288)
                | (composer.changedInstance(onDownload) ? 8388608 : 4194304)) & 0x492493) == 4793490
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialComponents.card(null, null, null, null,
                    ComposeLambdas.remember(-775598806, new ModelFilesCard(isExpanded, isLoading, files, onToggle, summary, downloadingFileName, onDownload, progress), composer),
                    composer, 196608, 31);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModelFamilyCardRestart(summary, isExpanded, files, isLoading, downloadingFileName, progress, onToggle, onDownload, changed);
        }
    }

    /**
     * Pairing form laid out in a column with Spacing(16): a back button, a title, a description, a
     * code field, a pair button, and an error line when errorMessage is non-null.
     */
    public static final void PairScreen(boolean isPairing, String errorMessage, H2.a_2 onBack, H2.c_2 onPair,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-862750394);
        int dirty;
        // Each slot is compared only if the caller left it zero. With four parameters, the skip
        // test below checks 0x493 against 0x492, which is 1170.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isPairing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(errorMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onPair) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(536572987);
            Object slot1 = composer.rememberedValue();
            StatePolicy empty = ComposerEmpty.VALUE;
            if (slot1 == empty) {
                slot1 = new IndexLambda(24);
                composer.updateRememberedValue(slot1);
            }
            Action initialCode = (Action) slot1;
            composer.endGroup(false);
            // codeState holds the typed code through rememberSaved, starting from the value that
            // IndexLambda(24) produces.
            StateHolder codeState = (StateHolder) ComposeHelpers.rememberSaved(inputs, null, initialCode, composer, 3072, 6);
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, 24);
            ArrangementSet arrangements = Arrangements.INSTANCE;
            LayoutPolicy columnPolicy = ColumnPolicies.column(new Spacing(16), Alignments.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, paddedModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // The column is emitted as a reusable node: a new node is created only while
            // inserting, and otherwise the existing one is reused. Policy, locals, key hash and
            // modifier are then set in that order, and the endGroup(true) at the end of this
            // branch closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(NodeOps.SET_POLICY, composer, columnPolicy);
            Composables.setNodeValue(NodeOps.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY;
            // The key hash is written only on insert or when the stored value differs from the
            // current hash, so an unchanged node gets no update.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                NodeUpdaters.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized);
            // dirtyAll >> 6 & 0xe moves onBack's slot, bits 7-9, down to bits 1-3, because onBack
            // is iconButton's first parameter.
            MaterialComponents.iconButton(onBack, null, false, null, ScreenLambdas.BACK_ICON, composer,
                    dirtyAll >> 6 & 0xe | 0x30000, 30);
            String title = ComposeHelpers.stringResource(2131558601, composer);
            LocalKey typographyKey = TypographyLocal.LOCAL;
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyValues) composer.consume(typographyKey)).headline, composer, 0, 65534);
            String description = ComposeHelpers.stringResource(2131558600, composer);
            TextAppearance bodyStyle = ((TypographyValues) composer.consume(typographyKey)).body;
            LocalKey colorKey = ColorSchemeLocal.LOCAL;
            TextComponents.text(description, null, ((ColorPalette) composer.consume(colorKey)).mutedText, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 65530);
            // Both the field's text and the pair button's enabled state read the same codeState
            // holder.
            String value = (String) codeState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            // The field is editable only while isPairing is false.
            boolean enabled = !isPairing;
            composer.startReplaceGroup(-838073454);
            boolean codeChanged = composer.changedValue(codeState);
            Object slot2 = composer.rememberedValue();
            if (codeChanged || slot2 == empty) {
                // ValueSetter is rebuilt when codeState is reported changed; it is the field's
                // value-change callback and gets the holder itself.
                slot2 = new ValueSetter(codeState, 1);
                composer.updateRememberedValue(slot2);
            }
            H2.c_2 onValueChange = (H2.c_2) slot2;
            composer.endGroup(false);
            TextFieldComponent.outlinedField(value, onValueChange, fillWidth, enabled, null, ScreenLambdas.CODE_LABEL,
                    null, null, null, true, 0, 0, null, null, composer, 1573248, 8257456);
            // Pairing is possible only when not already pairing and the code contains a
            // non-whitespace character; a code of "  " counts as blank and disables the button.
            boolean canPair = !isPairing && !StringsKt.isBlank((String) codeState.getValue());
            composer.startReplaceGroup(-838065412);
            // (dirtyAll & 0x1c00) == 2048 means onPair's slot reported changed, so a new onPair
            // rebuilds DeferredAction, which captures onPair and codeState.
            boolean pairChanged = (dirtyAll & 0x1c00) == 2048 | composer.changedValue(codeState);
            Object slot3 = composer.rememberedValue();
            if (pairChanged || slot3 == empty) {
                slot3 = new DeferredAction(1, onPair, codeState);
                composer.updateRememberedValue(slot3);
            }
            Action onPairClick = (Action) slot3;
            composer.endGroup(false);
            MaterialComponents.button(onPairClick, fillWidth, canPair, null, null, null, null, null,
                    ComposeLambdas.remember(-1419524960, new ButtonLabelLambda(4, isPairing), composer), composer,
                    805306416, 504);
            // The optional error text sits in its own replace group, so showing or hiding it does
            // not shift the slots that follow.
            composer.startReplaceGroup(-838052803);
            if (errorMessage != null) {
                TextAppearance errorStyle = ((TypographyValues) composer.consume(typographyKey)).body;
                TextComponents.text(errorMessage, null, ((ColorPalette) composer.consume(colorKey)).error, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 65530);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original changed, so each parameter is compared again
            // when the block runs.
            scope.block = new TextLambda(isPairing, errorMessage, onBack, onPair, changed, 1);
        }
    }

    public static final void startDownload(Context context, P.Y_2 downloadingFile, P.Y_2 progress,
            P.Y_2 error, String fileName, String url) {
        // The holders are reset before the request goes out: the file name is set, progress drops
        // to 0 and any earlier error is cleared. The service then gets a DOWNLOAD intent with
        // fileName and downloadUrl extras.
        downloadingFile.setValue(fileName);
        progress.setValue(0.0F);
        error.setValue(null);
        Intent intent = new Intent(context, ModelRuntimeService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.DOWNLOAD").putExtra("fileName", fileName)
                .putExtra("downloadUrl", url);
        // A service started through startForegroundService has to call startForeground shortly
        // after it starts; that step belongs to ModelRuntimeService.
        context.startForegroundService(intent);
    }

    /**
     * Clears the message holder, then sends a SWITCH_TO intent. Only the file name and the enum
     * name of kind travel in it, so the service has to locate the file from those two values.
     */
    public static final void switchToModel(Context context, P.Y_2 message, DeleteKind kind, File file) {
        message.setValue(null);
        String name = file.getName();
        Intent intent = new Intent(context, ModelRuntimeService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.SWITCH_TO").putExtra("modelKind", kind.name())
                .putExtra("fileName", name);
        context.startForegroundService(intent);
    }

    public static final void runModelTest(Context context, P.Y_2 testingFile, P.Y_2 result,
            DeleteKind kind, File file) {
        // Records the file under test by name and clears the earlier result before the TEST intent
        // is sent; runApiTest below follows the same steps with TEST_API.
        testingFile.setValue(file.getName());
        result.setValue(null);
        String name = file.getName();
        Intent intent = new Intent(context, ModelRuntimeService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.TEST").putExtra("modelKind", kind.name())
                .putExtra("fileName", name);
        context.startForegroundService(intent);
    }

    public static final void runApiTest(Context context, P.Y_2 testingFile, P.Y_2 result,
            DeleteKind kind, File file) {
        testingFile.setValue(file.getName());
        result.setValue(null);
        String name = file.getName();
        Intent intent = new Intent(context, ModelRuntimeService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.TEST_API").putExtra("modelKind", kind.name())
                .putExtra("fileName", name);
        context.startForegroundService(intent);
    }

    /**
     * Maps offset against the span from start to end, with different rules for each direction; the
     * branches below trace each result.
     */
    public static final int resolveOffset(int offset, int start, int end, boolean reversed) {
        int result = 0;
        if (start < end) {
            // Forward: an offset at or past start returns offset - start, so start 2, end 10,
            // offset 5 gives 3. Reversed: an offset below the span length end - start comes back
            // unchanged, so the same span with offset 5 gives 5.
            if (!reversed ? start <= offset : end - start > offset) {
                if (reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            // The two tests are then tried the other way round. Forward returns an offset below
            // the span length as is (start 2, end 10, offset 1 gives 1). Reversed returns offset -
            // start (offset 9 gives 7). A forward offset that fails both tests gives 0, for
            // example start 5, end 8, offset 4.
            if (reversed ? start <= offset : end - start > offset) {
                if (!reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (!reversed) {
                return result;
            }
        } else if (reversed) {
            // For an empty or inverted span (start >= end), the reversed case returns 0 and the
            // forward case falls through to end - start, which is then zero or negative.
            return result;
        }
        // Reached by a reversed offset that failed both tests (start 5, end 8, offset 4 gives 3)
        // or by a forward call with start >= end.
        result = end - start;
        return result;
    }

    /** Writes the trie node for the byte strings in [fromIndex, toIndex) into {@code node}. */
    public static void buildTrieRecursive(long nodeOffset, Buffer node, int byteStringOffset,
            ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // The range must be non-empty and no string may be shorter than byteStringOffset. The
        // strings must be sorted so that those sharing a byte at byteStringOffset sit next to each
        // other, because the grouping loops below only compare neighbours. Output is a flat run of
        // ints, and node offsets count ints rather than bytes, which is why buffer sizes are
        // divided by 4.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) byteStrings.get(i)).size() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string that ends exactly at byteStringOffset becomes this node's prefix match: its
        // index is stored as prefixIndex and the string leaves the range. A prefixIndex of -1
        // means no string ends here.
        if (byteStringOffset == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // If the first and last strings differ at this offset, at least two branches are needed
        // and a select node is written; otherwise every string shares this byte and a scan node
        // covers the longest common run.
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // Distinct bytes are counted by counting changes between neighbours; bytes a, a, b, c
            // give 3.
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset) != ((ByteString) byteStrings.get(i)).getByte(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            long nodeSize = node.size();
            long intSize = 4;
            // Children start right after this node: its current int position, plus a 2-int header,
            // plus one byte int and one reference int per choice. An empty buffer at nodeOffset 0
            // with two choices gives 0 + 0 + 2 + 4 = 6.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Select layout: the positive choice count, prefixIndex, the distinct bytes in order,
            // then one int per choice.
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteString) byteStrings.get(i)).getByte(byteStringOffset);
                if (i == fromIndex || rangeByte != ((ByteString) byteStrings.get(i - 1)).getByte(byteStringOffset)) {
                    // Bytes are masked to 0-255, so values above 0x7f are written as non-negative
                    // ints.
                    node.writeInt(rangeByte & 0xff);
                }
            }
            Buffer childNodes = new Buffer();
            int rangeEnd;
            // Walks the groups of equal bytes; the inner loop finds rangeEnd, which is the first
            // index whose byte differs, or toIndex.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteStringOffset);
                int scan;
                int nextIndex = scan = fromIndex + 1;
                while (true) {
                    if (scan >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) byteStrings.get(scan)).getByte(byteStringOffset)) {
                        rangeEnd = scan;
                        break;
                    }
                    scan++;
                }
                // A group holding a single string that ends right after this byte is a leaf, and
                // its index is written directly. Otherwise the child's position is written
                // negated, so a non-negative int is a result index and a negative int points to a
                // child node at that int offset.
                if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // The child's offset is childNodesOffset plus the ints already in childNodes,
                    // and the cast applies before the * -1. Every child is built into the shared
                    // childNodes buffer, and that whole buffer is appended after the last choice
                    // int.
                    node.writeInt((int) (childNodes.size() / intSize + childNodesOffset) * -1);
                    buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex,
                            rangeEnd, indexes);
                }
            }
            node.write(childNodes, childNodes.size());
        } else {
            // Scan node: counts how many bytes from byteStringOffset onward the first and last
            // strings share; in a sorted range, every string between them shares those bytes too.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int i = byteStringOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                scanByteCount++;
            }
            long nodeSize = node.size();
            long intSize = 4;
            // Children follow a 2-int header, scanByteCount byte ints and one reference int. For
            // example, strings abc and abd at offset 0 share two bytes, so the node is -2,
            // prefixIndex, the two byte values, then -5, and a select node for the third byte is
            // built at int offset 5.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
            // The count is stored negated; a select node's count is always at least 2, so the sign
            // alone tells the two node types apart.
            node.writeInt(-scanByteCount);
            node.writeInt(prefixIndex);
            int scanEnd = scanByteCount + byteStringOffset;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                node.writeInt(from.getByte(byteStringOffset) & 0xff);
            }
            // With one string left, from and to are the same string, so the scan ran to its end
            // and scanEnd equals its size; its index becomes the terminal value. With more
            // strings, recursion continues at scanEnd, where they first differ or one of them
            // ends.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((ByteString) byteStrings.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            } else {
                Buffer childNode = new Buffer();
                // childNode is still empty here, so the reference is just childNodesOffset
                // negated.
                node.writeInt((int) (childNode.size() / intSize + childNodesOffset) * -1);
                buildTrieRecursive(childNodesOffset, childNode, scanEnd, byteStrings, fromIndex, toIndex, indexes);
                node.write(childNode, childNode.size());
            }
        }
    }

    /** Compares two values, ordering null before any non-null value. */
    public static int compareNullable(Comparable first, Comparable second) {
        // The identity check returns 0 for the same object, and also for two nulls, before either
        // null test runs.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static byte[] concat(byte[]... arrays) throws GeneralSecurityException {
        int total = 0;
        for (byte[] array : arrays) {
            // Checks before adding, so the running total never wraps past Integer.MAX_VALUE: a
            // total of 2,000,000,000 plus a 200,000,000-byte array throws instead of turning
            // negative. A null element fails with NullPointerException.
            if (total > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += array.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        // The second pass copies each array at the running offset; since total is exact, the
        // result has no spare bytes.
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /** Reads the platform emoji consistency set via reflection; empty if unavailable or malformed. */
    public static Set getEmojiConsistencySet() {
        // getMethod with null means no parameter types, and invoke(null, null) calls the static
        // method with no arguments. Any throwable, such as the class or method not being found on
        // the device, ends in the catch and gives an empty set.
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The platform set is returned only if every element is an int[]; the first element of
            // any other type ends the loop and an empty set is returned instead. An empty platform
            // set passes through unchanged.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    public static List listOf(Object element) {
        // singletonList is fixed-size and immutable, and it accepts a null element.
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * Adds scrolling plus an overscroll effect. When a non-null OverscrollConfig is provided, an
     * EdgeOverscroll built from the context and config is remembered, and it is rebuilt if either
     * changes; without a config, NoOverscroll is used.
     */
    public static final UiModifier scrollableWithOverscroll(UiModifier modifier, ScrollTarget state,
            ScrollAxis orientation, boolean enabled, FlingHandler flingBehavior,
            InteractionStream interactionSource, GroupComposer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollConfig config = (OverscrollConfig) composer.consume(OverscrollLocals.CONFIG);
        OverscrollHandler overscroll;
        if (config != null) {
            composer.startReplaceGroup(1586021609);
            boolean inputsChanged = composer.changedValue(context) | composer.changedValue(config);
            Object slot = composer.rememberedValue();
            if (inputsChanged || slot == ComposerEmpty.VALUE) {
                slot = new EdgeOverscroll(context, config);
                composer.updateRememberedValue(slot);
            }
            overscroll = (EdgeOverscroll) slot;
            composer.endGroup(false);
        } else {
            // An empty group with its own key keeps the two branches' slot layouts apart, so
            // switching branches never reads EdgeOverscroll's slot.
            composer.startReplaceGroup(1586120933);
            composer.endGroup(false);
            overscroll = NoOverscroll.INSTANCE;
        }
        ScrollAxis vertical = ScrollAxis.Vertical;
        // The clip matching the orientation is applied before the overscroll effect's modifier.
        // The boolean after enabled is false only for horizontal scrolling in a right-to-left
        // layout; vertical scrolling and left-to-right layouts pass true.
        return androidx.compose.foundation.gestures.a_2.b(
                modifier.then(orientation == vertical ? OverscrollClips.VERTICAL : OverscrollClips.HORIZONTAL)
                        .then(overscroll.effectModifier()),
                state, orientation, overscroll, enabled,
                (Direction) composer.consume(PlatformLocals.LAYOUT_DIRECTION) != Direction.Rtl || orientation == vertical,
                flingBehavior, interactionSource);
    }

    /** Converts a long, read as unsigned, to a double. */
    public static final double unsignedToDouble(long value) {
        // value >>> 11 keeps the top 53 bits as a non-negative long, which converts to double
        // exactly; multiplying by 2048 is also exact, and adding the low 11 bits rounds at most
        // once. For example, -1L gives (2^53 - 1) * 2048 + 2047, which rounds to 2^64, about
        // 1.8446744073709552E19.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // All three buffers need at least length bytes remaining, and a negative length is
        // rejected. The relative get and put calls advance each buffer's position by length, so
        // callers see all three positions moved; a length of 0 changes nothing.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    public static final byte[] xorRange(int firstOffset, int secondOffset, int length, byte[] first, byte[] second) {
        // Each bound is checked as array length minus length, which cannot overflow because both
        // values are non-negative at that point. A first array of 8 bytes with firstOffset 4
        // allows length 4 (8 - 4 = 4, not below 4) but rejects length 5 (3 < 4).
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    public static final byte[] xor(byte[] first, byte[] second) {
        // Requires equal lengths, then XORs the whole of both arrays into a new array; two empty
        // arrays give an empty result.
        if (first.length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(0, 0, first.length, first, second);
    }

    /**
     * Subclasses supply this lookup, which maps a key and a list of values to a list.
     */
    public abstract List resolve(String key, List values);
}
