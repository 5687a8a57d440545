/*
 * Converts ConciergeQuestionAddState to and from kotlinx.serialization formats as a structure of
 * two strings, editing at index 0 and modalOpened at index 1. The static block builds the shared
 * INSTANCE and descriptor used by every operation, so element names, order and count are defined
 * once. deserialize passes the decoded strings, plus a bit mask of which were read, to the state's
 * constructor. serialize lets the state class write its own elements.
 */
package com.mivalin.meldevel.feature.concierge;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ConciergeQuestionAddStateSerializer
        implements GeneratedSerializer<ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState> {
    /**
     * Created before the descriptor, because the descriptor records it as its serializer.
     */
    public static final ConciergeQuestionAddStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConciergeQuestionAddStateSerializer conciergeQuestionAddStateSerializer = new ConciergeQuestionAddStateSerializer();
        INSTANCE = conciergeQuestionAddStateSerializer;
        // The count of 2 must match the addElement calls below, and their order fixes the indexes
        // that deserialize reads.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState", conciergeQuestionAddStateSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("editing", false);
        pluginGeneratedSerialDescriptor.addElement("modalOpened", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState deserialize(Decoder decoder) {
        // Bit 0 means editing was read; bit 1 means modalOpened was read.
        int seenFields;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String editing;
        String modalOpened;
        // Formats that guarantee every element in descriptor order are read by index directly,
        // skipping the loop.
        if (beginStructure.decodeSequentially()) {
            editing = beginStructure.decodeStringElement(serialDescriptor, 0);
            modalOpened = beginStructure.decodeStringElement(serialDescriptor, 1);
            // Both bits are set, because both elements were read.
            seenFields = 3;
        } else {
            boolean decoding = true;
            seenFields = 0;
            editing = null;
            modalOpened = null;
            while (decoding) {
                // Elements may arrive in any order, and -1 signals that none remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    editing = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 is a field the descriptor doesn't know, so
                    // decoding stops with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    modalOpened = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input that holds only modalOpened leaves seenFields at 2 and editing null.
        return new ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState(seenFields, editing, modalOpened, null);
    }

    @Override
    public void serialize(Encoder encoder, ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState conciergeQuestionAddState) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The state class writes its own elements into the open structure.
        ConciergeQuestionAddWebViewViewModel.ConciergeQuestionAddState.write$Self$app_prodPlayRelease(conciergeQuestionAddState, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
