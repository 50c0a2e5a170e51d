/*
 * A second set of kind-tagged callback objects that work the same way: the constructor fixes an
 * integer kind, and each interface method either switches on it or ignores it. The jobs include
 * parsing a JSON object with name, size, uuid and baseAddress fields, sorting backup lists, and
 * turning cursor rows into built objects. They also serialise reports and events to bytes,
 * describe the device type, rank codecs, choose media extractors and fire fixed listener actions.
 * No state exists beyond the final kind.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import b8.e0_2;
import b8.n_2;

import e7.f0_2;

import fenrobex.BackupDateComparator;
import io.reactivex.functions.Function;

import j6.l_2;
import j6.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import ka.h_2;

import kotlin.collections.CollectionsKt;

import r5.i_2;
import r5.q;

import t6.c0_2;
import t6.g_2;

import ua.t_2;

import v6.j_2;

import wa.f;

import x9.a0;

import z5.p_2;

public final class TaggedFactory implements Function, p_2.a_2, n_2.a_2, b8.e_2, m_2, v6.n_2.f, a7.a_2.a_3, f.a_2, y9.a_2.a_3,
        o5.e_2 {
    /**
     * Kind 9, which accept handles, has no preset here and must be constructed directly.
     */
    public static final TaggedFactory KIND_0 = new TaggedFactory(0);
    public static final TaggedFactory KIND_1 = new TaggedFactory(1);
    public static final TaggedFactory KIND_2 = new TaggedFactory(2);
    public static final TaggedFactory KIND_3 = new TaggedFactory(3);
    public static final TaggedFactory KIND_5 = new TaggedFactory(5);
    public static final TaggedFactory KIND_8 = new TaggedFactory(8);
    public static final TaggedFactory KIND_10 = new TaggedFactory(10);
    public static final TaggedFactory KIND_11 = new TaggedFactory(11);
    public static final TaggedFactory KIND_12 = new TaggedFactory(12);
    public static final TaggedFactory KIND_13 = new TaggedFactory(13);
    public static final TaggedFactory KIND_14 = new TaggedFactory(14);
    public static final TaggedFactory KIND_15 = new TaggedFactory(15);
    public static final TaggedFactory KIND_16 = new TaggedFactory(16);
    public static final TaggedFactory KIND_18 = new TaggedFactory(18);
    public static final TaggedFactory KIND_19 = new TaggedFactory(19);
    public static final TaggedFactory KIND_20 = new TaggedFactory(20);
    public static final TaggedFactory KIND_21 = new TaggedFactory(21);
    public static final TaggedFactory KIND_22 = new TaggedFactory(22);

    // Selects which behaviour the callback methods below use.
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        // Kind 19 delegates to another parser. Every other kind reads a single JSON object field
        // by field into a builder and returns builder.a().
        switch (this.kind) {
            case 19:
                return y9.a_2.b(jsonReader);
            default:
                // The static read only triggers class initialization; the value is unused.
                ja.d_2 ignored = y9.a_2.a;
                x9.n_2.a_2 builder = new x9.n_2.a_2();
                jsonReader.beginObject();
                // Fields may arrive in any order. Unknown names are skipped with skipValue, and
                // absent names leave the matching builder fields unset.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name": {
                            String name = jsonReader.nextString();
                            // A null name is rejected with a "Null name" NullPointerException
                            // before it reaches the builder.
                            Objects.requireNonNull(name, "Null name");
                            builder.c = name;
                            continue;
                        }
                        case "size":
                            builder.b = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes are turned into the uuid
                            // string.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            builder.d = new String(decode, a0.a);
                            continue;
                        }
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                // endObject only succeeds once every field has been consumed, so the reader must
                // start at the opening brace of the object.
                jsonReader.endObject();
                return builder.a();
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // kotlin sortedWith returns a new list ordered by BackupDateComparator and leaves
                // the input list untouched.
                return CollectionsKt.sortedWith(list, new BackupDateComparator<>());
            }
            case 1: {
                Cursor cursor = (Cursor) obj;
                // The static read only triggers class initialization; the value is unused.
                o5.b_2 ignored = p_2.f;
                ArrayList arrayList = new ArrayList<>();
                // Reads from the cursor's current position to the end and does not close it.
                // Columns are read by index: 1 is a string, 2 is an int mapped to a priority, and
                // 3 is an optional Base64 string.
                while (cursor.moveToNext()) {
                    q.a_2 builder = q.a();
                    builder.a(cursor.getString(1));
                    o5.d_2 priority = c6.a_2.b(cursor.getInt(2));
                    i_2.a_2 contextBuilder = (i_2.a_2) builder;
                    contextBuilder.c = priority;
                    String string = cursor.getString(3);
                    // A null column 3 keeps the bytes null. Otherwise the value is decoded with
                    // flag 0, Base64.DEFAULT.
                    contextBuilder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(contextBuilder.b());
                }
                return arrayList;
            }
            case 21: {
                a0 report = (a0) obj;
                // Kind 21 encodes the report to text and returns its bytes as UTF-8.
                return ba.a_2.b.h(report).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                va.b_2 event = (va.b_2) obj;
                Objects.requireNonNull(event);
                h_2 encoder = t_2.a;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(event, byteArrayOutputStream);
                } catch (IOException unused) {
                    // Writing to an in-memory stream.
                }
                // Whatever the encoder wrote is returned, which may be a partial array if it threw
                // partway through.
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 9 treats the object as a DRM listener. Every other kind treats it as a different
        // type and releases its b member, so passing the wrong type throws ClassCastException.
        switch (this.kind) {
            case 9:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).b();
                return;
            default:
                ((f0_2.b_2) obj).b.release();
                return;
        }
    }

    @Override
    public final String b(Object obj) {
        int deviceType;
        Context context = (Context) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // The kind is ignored. Features are checked in a fixed order: television, watch,
        // automotive on API 23 or later, then embedded on API 26 or later, and the first match
        // wins. For example, a watch on API 30 gives code 2.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = 1;
        } else {
            deviceType = 2;
            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                if (sdkInt < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? 0 : 7;
                } else {
                    deviceType = 6;
                }
            }
        }
        // Codes 1, 2, 6 and 7 map to tv, watch, auto and embedded. Code 0, meaning no feature
        // matched, maps to an empty string.
        return deviceType != 1 ? deviceType != 2 ? deviceType != 6 ? deviceType != 7 ? "" : "embedded" : "auto" : "watch" : "tv";
    }

    @Override
    public final int c(Object obj) {
        j_2 codecInfo = (j_2) obj;
        // The static read only triggers class initialization; the value is unused.
        Pattern pattern = v6.n_2.a;
        String str = codecInfo.a;
        // Names with either prefix score 1, for example "c2.android.aac.decoder". When e0_2.a is
        // below 26, the exact name "OMX.MTK.AUDIO.DECODER.RAW" scores -1, and every other name
        // scores 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (e0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public final j6.h_2[] d(Uri uri, Map map) {
        // Both branches perform the same static read, so the uri and headers are ignored and only
        // buildExtractors depends on the kind.
        switch (this.kind) {
            case 10: {
                // The static read only triggers class initialization; the value is unused.
                int ignored = l_2.a;
                break;
            }
            default: {
                int ignored = l_2.a;
                break;
            }
        }
        return buildExtractors();
    }

    public final j6.h_2[] buildExtractors() {
        // Kind 10 returns a single t6.c_2 extractor, and every other kind returns a c0_2
        // extractor. A new array and new extractors are built on every call.
        if (this.kind != 10) {
            return new j6.h_2[]{new c0_2(1, new b8.b0_2(0L), new g_2())};
        }
        return new j6.h_2[]{new t6.c_2()};
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.p_2.b_2) obj).onPlayerError(d6.g_2.b(new ae.m_2(1), 1003));
    }

    @Override
    public final boolean e(int majorVersion, int id0, int id1, int id2, int id3) {
        // The static read only triggers class initialization; the value is unused.
        Object ignored = a7.a_2.b;
        // Returns false for every combination of arguments, so no version or id is ever accepted
        // here.
        return false;
    }
}
