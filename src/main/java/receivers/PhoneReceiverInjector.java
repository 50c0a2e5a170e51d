/*
 * Implemented by the component that BaseReceiver casts to in order to inject the PhoneReceiver.
 */
package receivers;

import bravo.note.noteapp.receiver.PhoneReceiver;

public interface PhoneReceiverInjector {
    void injectPhoneReceiver(PhoneReceiver receiver);
}
