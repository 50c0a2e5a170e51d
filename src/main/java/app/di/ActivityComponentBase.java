package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import flags.FlagEntryPoints;

import receivers.PhoneReceiverInjector;

/**
 * Base of ApplicationComponent, whatever its name; it lists the application-level injectors and
 * entry points.
 */
public abstract class ActivityComponentBase implements AppInjector, PhoneReceiverInjector, FlagEntryPoints.Entry,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
