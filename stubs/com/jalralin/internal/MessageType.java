// Stand-in for the insight SDK internals (under the names the tree's copies use): a message kind.
package com.jalralin.internal;

public enum MessageType { MESSAGETYPE_BINARY }
