/*
 * Converts CampaignShowApiResponse to and from any kotlinx.serialization format, with one required
 * element "campaign" handled by CampaignResourceSerializer. deserialize reads element 0 directly
 * when the decoder allows sequential decoding, and otherwise loops over element indices until
 * DECODE_DONE. A bit mask records whether campaign was read, so input without it raises a
 * missing-field error instead of yielding null. The file-level suppression gives access to the
 * library's internal helper types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import app.network.resource.CampaignResource
import app.network.resource.CampaignResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CampaignShowApiResponseSerializer : GeneratedSerializer<CampaignShowApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.campaign.CampaignShowApiResponse",
        this,
        1,
    ).apply {
        // false marks the element as not optional, which is what makes its absence an error.
        addElement("campaign", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CampaignResourceSerializer)
    }

    override fun deserialize(decoder: Decoder): CampaignShowApiResponse {
        val dataDecoder = decoder.beginStructure(descriptor)
        // Matches element index 0 in the descriptor, so the when below can compare decoded indices
        // against it.
        var campaignIndex = 0
        // Bit mask of the fields that were read
        var seenFields = 0

        var isDecoding = true
        var campaign: CampaignResource? = null

        // A sequential decoder guarantees every element comes in declaration order, so element 0
        // is read without asking for its index.
        if (dataDecoder.decodeSequentially()) {
            campaign =
                dataDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    CampaignResourceSerializer,
                    null,
                )
            seenFields = 1
        } else {
            while (isDecoding) {
                when (val i = dataDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isDecoding = false
                    // The earlier value is passed as the previous one, so a repeated "campaign"
                    // key is decoded again on top of it rather than rejected.
                    campaignIndex -> {
                        campaign =
                            dataDecoder.decodeSerializableElement(
                                descriptor,
                                0,
                                CampaignResourceSerializer,
                                campaign
                            )
                        seenFields = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dataDecoder.endStructure(descriptor)

        // With input {} the loop ends at once with seenFields 0, and 0 and 1 is 0, not 1, so the
        // missing-field exception is thrown.
        if ((seenFields and 1) != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        // The mask check above guarantees campaign was assigned, so !! cannot fail here.
        return CampaignShowApiResponse(campaign!!)
    }

    override fun serialize(output: Encoder, value: CampaignShowApiResponse) {
        val dataEncoder = output.beginStructure(descriptor)
        dataEncoder.encodeSerializableElement(descriptor, 0, CampaignResourceSerializer, value.campaign)
        dataEncoder.endStructure(descriptor)
    }

    /**
     * The response type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
