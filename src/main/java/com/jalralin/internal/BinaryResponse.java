/*
 * A message that carries a single success flag and reports the binary message type; toString
 * renders, for example, ResponseBinary [successfull=true].
 */
package com.jalralin.internal;

public class BinaryResponse implements Message {
	public boolean successfull;

	public BinaryResponse() {}

	@Override
	public MessageType getMessageType() {
		return MessageType.MESSAGETYPE_BINARY;
	}

	public BinaryResponse(boolean success) {
		successfull = success;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("ResponseBinary [successfull=");
		builder.append(successfull);
		builder.append("]");
		return builder.toString();
	}
}
