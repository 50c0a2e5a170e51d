/*
 * Shared callback objects, one per integer kind, each standing in for many unrelated callback
 * interfaces. The kind is fixed in the constructor and is the only state. Methods that depend on
 * it switch on the value and send every kind they do not name to a default branch. Several
 * methods, such as test, f, both then overloads, c and onInitialized, ignore the kind completely.
 * A caller picks a preset constant and hands it to whichever API expects one of these interfaces.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.JsonReader;

import androidx.lifecycle.Lifecycle;

import app.ads.AdsInitializer;

import fenrobex.NotesBackupTask;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import e9.i_2;

import io.reactivex.functions.Function;

import j6.l_2;
import j6.m_2;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import o5.h_2;

import t6.w_2;

import v6.n_2;

import wa.f;

import z5.p_2;

/**
 * One class implements every listed interface, so a single instance per kind can be passed
 * wherever any of them is expected.
 */
public final class TaggedCallback implements Function, AudienceNetworkAds.InitListener, h_2, p_2.a_2, b8.e_2, m_2, n_2.f, i_2, f.a_2,
        y9.a_2.a_3, Continuation, SuccessContinuation {
    /**
     * Kinds 7, 8, 10 and 16 have no KIND_ constant here. Kind 7 backs taskContinuation, and
     * buildExtractors still handles 16 if an instance is constructed directly.
     */
    public static final TaggedCallback KIND_0 = new TaggedCallback(0);
    public static final TaggedCallback KIND_1 = new TaggedCallback(1);
    public static final TaggedCallback KIND_2 = new TaggedCallback(2);
    public static final TaggedCallback KIND_3 = new TaggedCallback(3);
    public static final TaggedCallback KIND_4 = new TaggedCallback(4);
    public static final TaggedCallback KIND_5 = new TaggedCallback(5);
    public static final TaggedCallback KIND_6 = new TaggedCallback(6);
    public static final TaggedCallback KIND_9 = new TaggedCallback(9);
    public static final TaggedCallback KIND_11 = new TaggedCallback(11);
    public static final TaggedCallback KIND_12 = new TaggedCallback(12);
    public static final TaggedCallback KIND_13 = new TaggedCallback(13);
    public static final TaggedCallback KIND_14 = new TaggedCallback(14);
    public static final TaggedCallback KIND_15 = new TaggedCallback(15);
    public static final TaggedCallback KIND_17 = new TaggedCallback(17);
    public static final TaggedCallback KIND_18 = new TaggedCallback(18);
    public static final TaggedCallback KIND_19 = new TaggedCallback(19);
    public static final TaggedCallback KIND_20 = new TaggedCallback(20);
    public static final TaggedCallback KIND_21 = new TaggedCallback(21);
    public static final TaggedCallback KIND_22 = new TaggedCallback(22);
    public static final TaggedCallback KIND_23 = new TaggedCallback(23);
    public static final TaggedCallback KIND_24 = new TaggedCallback(24);
    public static final TaggedCallback KIND_25 = new TaggedCallback(25);
    public static final TaggedCallback KIND_26 = new TaggedCallback(26);
    public static final TaggedCallback KIND_27 = new TaggedCallback(27);
    public static final TaggedCallback KIND_28 = new TaggedCallback(28);
    // The Continuation Dispatcher's kind 10 hands to Task.continueWith; then(Task) reads no kind.
    public static final TaggedCallback taskContinuation = new TaggedCallback(7);

    // Selects which behaviour the callback methods below use.
    public final int kind;

    @Override
    public final boolean test(Object obj) {
        // The kind does not matter here, and a null argument yields false because instanceof is
        // false for null.
        return (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan);
    }

    @Override
    public final String b(Object obj) {
        // Kind 21 reports the target SDK version as text. Every other kind reports the installer
        // package name.
        switch (this.kind) {
            case 21:
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                // A missing ApplicationInfo gives an empty string rather than null, so callers
                // always receive a String.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                Context context = (Context) obj;
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // getInstallerPackageName returns null when no installer is recorded, which
                // becomes an empty string. Otherwise the name is passed through
                // FirebaseCommonRegistrar.safeValue before it is returned.
                return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
    }

    @Override
    public final j6.h_2[] d(Uri uri, Map map) {
        // Both branches perform the same static read, so the uri and headers are ignored and only
        // buildExtractors depends on the kind.
        switch (this.kind) {
            case 17: {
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
        // Each call builds new extractor instances. Kind 13 returns an empty array, and any kind
        // outside 13 to 17 gets the w_2 extractor.
        switch (this.kind) {
            case 13: {
                int ignored = l_2.a;
                return new j6.h_2[0];
            }
            case 14:
                return new j6.h_2[]{new l6.b_2()};
            case 15:
                return new j6.h_2[]{new p6.d_2()};
            case 16:
                return new j6.h_2[]{new q6.e_2(0, null, null, Collections.emptyList())};
            case 17:
                return new j6.h_2[]{new t6.e_2(0)};
            default:
                return new j6.h_2[]{new w_2()};
        }
    }

    @Override
    public final void f(Exception exception) {
    }

    @Override
    public final Object then(Task task) {
        // The static read only triggers class initialization; the value is unused.
        Object ignored = ua.l_2.c;
        // Every completed task maps to 403, whether it succeeded or failed, and the task's result
        // is never read.
        return Integer.valueOf(403);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // File.listFiles returns null when the path is not a readable directory. That null
                // is turned into an empty array, so this branch never returns null.
                File[] files = new File(NotesBackupTask.backupDirectory).listFiles();
                return files == null ? new File[0] : files;
            }
            case 3: {
                // Kinds 3 and 4 never return normally. They wrap the incoming cause in a timeout
                // exception whose message names the operation.
                Throwable cause = (Throwable) obj;
                // The static read only triggers class initialization; the value is unused.
                o5.b_2 ignored = p_2.f;
                throw new a6.a_2("Timed out while trying to open db.", cause);
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                o5.b_2 ignored = p_2.f;
                throw new a6.a_2("Timed out while trying to acquire the lock.", cause);
            }
            case 5:
                // Kind 5 advances the cursor by one row and reports whether such a row existed, so
                // repeated calls walk the result set.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                // All remaining kinds, such as 1, 2 and 6, expect a Lifecycle.Event. Any other
                // input throws ClassCastException.
                Lifecycle.Event event = (Lifecycle.Event) obj;
                // Maps each lifecycle event to the event that ends its scope.
                switch (event) {
                    case ON_CREATE:
                        return Lifecycle.Event.ON_DESTROY;
                    case ON_START:
                        return Lifecycle.Event.ON_STOP;
                    case ON_RESUME:
                        return Lifecycle.Event.ON_PAUSE;
                    case ON_PAUSE:
                        return Lifecycle.Event.ON_STOP;
                    // ON_STOP, ON_DESTROY and ON_ANY have no later ending event, so a scope that
                    // starts at one of them is rejected with LifecycleEndedException.
                    default:
                        throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
                }
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        // The success continuation finishes at once with a null result, whatever value it
        // receives.
        return Tasks.forResult(null);
    }

    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        // Kinds 23 and 24 pick their own parser, and all other kinds use the third. Each parser
        // consumes from the same reader, so the reader must be positioned at the value to parse.
        switch (this.kind) {
            case 23:
                return y9.a_2.d(jsonReader);
            case 24:
                return y9.a_2.b(jsonReader);
            default:
                return y9.a_2.a(jsonReader);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 11 delivers one listener event and every other kind delivers the other, so choosing
        // the constant chooses the event.
        switch (this.kind) {
            case 11:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).a();
                break;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).c();
                break;
        }
    }

    @Override
    public final int c(Object obj) {
        v6.j_2 codecInfo = (v6.j_2) obj;
        // The static read only triggers class initialization; the value is unused.
        Pattern ignored = n_2.a;
        // The score depends only on the codec name. For example, "OMX.google.aac.decoder" scores 1
        // and any name without that prefix scores 0.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // Only logs the result. String concatenation prints a null result as "null" instead of
        // throwing.
        app.ads.AdLogger.debug("initFacebook", "initializeAds: Facebook initialized. result = " + result);
    }
}
