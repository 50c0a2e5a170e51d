package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;

import receivers.PhoneReceiverInjector;

/**
 * Base of ApplicationComponent; it lists the application-level injectors and
 * entry points.
 */
public abstract class ApplicationComponentBase implements AppInjector, PhoneReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
