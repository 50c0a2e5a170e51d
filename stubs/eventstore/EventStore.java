package eventstore;

import android.database.Cursor;
import logevents.DroppedEvent;
import payload.PayloadFormat;

/**
 * Compile-only stand-in for datatransport's SQLiteEventStore as copied into TaggedFunction and
 * app/base/CallbackDispatcher.
 */
public class EventStore {
    public static final PayloadFormat DEFAULT_FORMAT = new PayloadFormat();

    public static Object withCursor(Cursor cursor, Object function) {
        // Applies nothing and leaves the cursor open, unlike SQLiteEventStore.
        return null;
    }

    public void recordDropped(int count, DroppedEvent.Reason reason, String source) {
    }

    public interface Operation {
        Object apply(Object value);
    }

    public interface CursorFunction {
    }

    public interface Query {
    }
}
