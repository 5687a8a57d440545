/*
 * Turns the raw string from invoke() into domain objects by decoding it as JSON with the Json
 * instance from getJson(), both inherited from RemoteConfigParam. Each decoder uses a nullable
 * serializer, logs and swallows SerializationException and IllegalArgumentException, then maps the
 * result. decodeAlternate passes the possibly null resource to CheerLetterMapper.toSolneRel.
 * decodeConfig instead falls back to HighRiskDetection.lazyDefault when nothing was decoded.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

import app.network.resource.SolneRelResource;
import app.network.resource.HighRiskDetectionResource;
import solnerel.SolneRel;
import highrisk.HighRiskDetection;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import mapper.CheerLetterMapper;

public final class RemoteConfigDecoder extends RemoteConfigParam {
    /**
     * Selects the branch in decodeAlternate. Both branches run identical steps, so any value gives
     * the same result.
     */
    public final int variant;

    public RemoteConfigDecoder(
        RemoteConfigStringReader reader,
        String key,
        Json json,
        int variant
    ) {
        super(reader, key, json);
        this.variant = variant;
    }

    public SolneRel decodeAlternate() {
        switch(this.variant) {
        case 0: {
            Json json = getJson();
            String raw = invoke();
            Object decoded = null;
            // Only SerializationException and IllegalArgumentException are caught and passed to
            // up.a_2.a.d. In that case decoded stays null and is still handed to
            // CheerLetterMapper.toSolneRel. Any other exception propagates.
            try {
                // getNullable lets a JSON null decode to a null resource instead of failing.
                decoded = json.decodeFromString((DeserializationStrategy)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SolneRelResource.Companion.serializer()), raw);
            }
            catch(SerializationException e) {
                logging.AppLogger.INSTANCE.d(e);
            }
            catch(IllegalArgumentException e) {
                logging.AppLogger.INSTANCE.d(e);
            }
            return CheerLetterMapper.toSolneRel((SolneRelResource)decoded);
        }
        // Every variant other than 0 lands here and repeats the case 0 steps exactly.
        default: {
            Json json = getJson();
            String raw = invoke();
            Object decoded = null;
            try {
                decoded = json.decodeFromString((DeserializationStrategy)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SolneRelResource.Companion.serializer()), raw);
            }
            catch(SerializationException e) {
                logging.AppLogger.INSTANCE.d(e);
            }
            catch(IllegalArgumentException e) {
                logging.AppLogger.INSTANCE.d(e);
            }
            return CheerLetterMapper.toSolneRel((SolneRelResource)decoded);
        }
        }
    }

    public HighRiskDetection decodeConfig() {
        Json json = getJson();
        String raw = invoke();
        Object decoded = null;
        try {
            decoded = json.decodeFromString((DeserializationStrategy)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(HighRiskDetectionResource.Companion.serializer()), raw);
        }
        catch(SerializationException e) {
            logging.AppLogger.INSTANCE.d(e);
        }
        catch(IllegalArgumentException e) {
            logging.AppLogger.INSTANCE.d(e);
        }
        // resource is null either when the JSON was null or when decoding threw one of the caught
        // exceptions; both cases return the shared default.
        HighRiskDetectionResource resource = (HighRiskDetectionResource)decoded;
        // Otherwise the six resource fields are copied into a new HighRiskDetection in constructor
        // order.
        return resource == null ? (HighRiskDetection)HighRiskDetection.lazyDefault.getValue() : new HighRiskDetection(
            resource.getWords(),
            resource.getImageUrl(),
            resource.getTitle(),
            resource.getDescription(),
            resource.getButtonText(),
            resource.getButtonLink()
        );
    }
}
