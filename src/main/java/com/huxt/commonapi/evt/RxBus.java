package com.huxt.commonapi.evt;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: events posted here reach every subscriber of their class.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * toSerialized lets posts come from several threads. PublishSubject delivers only the events
     * posted after a subscription starts.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType also passes events of subclasses of eventType.
        return bus.ofType(eventType);
    }
}
