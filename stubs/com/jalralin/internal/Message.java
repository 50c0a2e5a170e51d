// Stand-in for the insight SDK internals (under the names the tree's copies use): a message.
package com.jalralin.internal;

public interface Message {
    MessageType getMessageType();
}
