package xd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** Kotlin's stream helpers under a shortened name: a copies a stream into a file. */
public final class a_2 {
    private a_2() {
    }

    public static void a(InputStream input, File file) throws IOException {
        try (FileOutputStream output = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(input, output, 8192);
        }
    }
}
