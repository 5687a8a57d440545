package com.mivalin.meldevel.infra.network.remoteconfig;

import app.network.resource.SolneRelResource;
import app.network.resource.HighRiskDetectionResource;
import solnerel.SolneRel;
import highrisk.HighRiskDetection;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import mapper.ListFactory;

public final class RemoteConfigDecoder extends RemoteConfigParam {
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

    /**
     * Both variant branches run identical code, so the variant value does not change the result
     * here.
     */
    public SolneRel decodeAlternate() {
        switch(this.variant) {
        case 0: {
            Json json = this.json;
            // stringReader must be a Function0 that returns a String. The raw value is read afresh
            // on every call.
            String raw = (String)((Function0)stringReader).invoke();
            Object decoded = null;
            // Only SerializationException and IllegalArgumentException are caught and passed to
            // up.a_2.a.d. In that case decoded stays null and is still handed to
            // ListFactory.toSolneRel. Any other exception propagates.
            try {
                decoded = json.decodeFromString((DeserializationStrategy)x0.c.j(SolneRelResource.Companion.serializer()), raw);
            }
            catch(SerializationException e) {
                up.a_2.a.d(e);
            }
            catch(IllegalArgumentException e) {
                up.a_2.a.d(e);
            }
            return ListFactory.toSolneRel((SolneRelResource)decoded);
        }
        default: {
            Json json = this.json;
            String raw = (String)((Function0)stringReader).invoke();
            Object decoded = null;
            try {
                decoded = json.decodeFromString((DeserializationStrategy)x0.c.j(SolneRelResource.Companion.serializer()), raw);
            }
            catch(SerializationException e) {
                up.a_2.a.d(e);
            }
            catch(IllegalArgumentException e) {
                up.a_2.a.d(e);
            }
            return ListFactory.toSolneRel((SolneRelResource)decoded);
        }
        }
    }

    public HighRiskDetection decodeConfig() {
        Json json = this.json;
        String raw = (String)((Function0)stringReader).invoke();
        Object decoded = null;
        try {
            decoded = json.decodeFromString((DeserializationStrategy)x0.c.j(HighRiskDetectionResource.Companion.serializer()), raw);
        }
        catch(SerializationException e) {
            up.a_2.a.d(e);
        }
        catch(IllegalArgumentException e) {
            up.a_2.a.d(e);
        }
        HighRiskDetectionResource resource = (HighRiskDetectionResource)decoded;
        // A failed decode leaves resource null, so the value held by HighRiskDetection.lazyDefault
        // is returned instead of throwing.
        return resource == null ? (HighRiskDetection)HighRiskDetection.lazyDefault.getValue() : new HighRiskDetection(
            resource.words,
            resource.imageUrl,
            resource.title,
            resource.description,
            resource.buttonText,
            resource.buttonLink
        );
    }
}
