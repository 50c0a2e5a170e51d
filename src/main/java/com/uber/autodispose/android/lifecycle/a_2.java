/*
 * Turns a lifecycle into a scope. The factory b(owner) pairs the owner's lifecycle with the
 * default mapper c. a() then seeds the event stream with the event matching the current state and
 * maps the latest event through mapper a to an end event. It wraps the stream, plus a condition on
 * that end event, in an ObservableScope. The mapper runs once per a() call, so each scope reflects
 * the state at the moment it was made.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.TaggedCallback;

import callbacks.ConsumerListener;

import compare.ComparingLambda;

import failures.FailedScope;

import lifecycleevents.LifecycleEventsObservable;

import functions.Condition;

import java.util.Objects;

import observables.ObservableScope;
import observables.PredicateObservable;
import observables.WrappedObservable;

import ordering.Comparison;

import reactive.Scope;

import scopeevents.Comparators;
import scopeevents.NotStartedException;
import scopeevents.ScopeException;

import scopes.ScopeSource;

public final class a_2 implements ScopeSource {
    public static final TaggedCallback c = TaggedCallback.KIND_28;
    public final LifecycleEventsObservable b;
    public final TaggedCallback a;

    public a_2(Lifecycle lifecycle, TaggedCallback mapper) {
        b = new LifecycleEventsObservable(lifecycle);
        a = mapper;
    }

    public static a_2 b(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        TaggedCallback defaultMapper = a_2.c;
        return new a_2(lifecycle, defaultMapper);
    }

    @Override
    public final Scope a() {
        LifecycleEventsObservable events = b;
        // Seeds the event stream with the event that matches the current lifecycle state.
        int ordinal = events.a.getCurrentState().ordinal();
        Lifecycle.Event currentEvent;
        // Ordinal 1 maps to ON_CREATE, 2 to ON_START, 3 and 4 both to ON_RESUME, and 0 or any
        // other ordinal to ON_DESTROY; for example, ordinal 3 seeds ON_RESUME.
        if (ordinal == 1) {
            currentEvent = Lifecycle.Event.ON_CREATE;
        } else if (ordinal == 2) {
            currentEvent = Lifecycle.Event.ON_START;
        } else if (ordinal == 3 || ordinal == 4) {
            currentEvent = Lifecycle.Event.ON_RESUME;
        } else {
            currentEvent = Lifecycle.Event.ON_DESTROY;
        }
        events.b.onNext(currentEvent);
        Lifecycle.Event lastEvent = b.b.getValue();
        TaggedCallback mapper = a;
        // A null read-back value stops here with NotStartedException, before the mapper runs.
        if (lastEvent == null) {
            throw new NotStartedException();
        }
        Object endEvent;
        try {
            endEvent = mapper.apply(lastEvent);
        } catch (Exception e) {
            // A ScopeException from the mapper is rethrown as is; any other exception becomes a
            // FailedScope instead of being thrown.
            if (e instanceof ScopeException) {
                throw (ScopeException) e;
            }
            return new FailedScope(e);
        }
        LifecycleEventsObservable source = b;
        Comparison comparison;
        // Comparable end events are matched through the default comparison and all others through
        // ConsumerListener; either way the result is the Condition used below.
        if (endEvent instanceof Comparable) {
            comparison = Comparators.DEFAULT;
        } else {
            comparison = null;
        }
        Condition condition = comparison != null ? new ComparingLambda(comparison, endEvent, 13) : new ConsumerListener(endEvent, 26);
        Objects.requireNonNull(source);
        WrappedObservable skipped = new WrappedObservable<>(source);
        PredicateObservable until = new PredicateObservable<>(skipped, condition);
        return new ObservableScope<>(until);
    }
}
