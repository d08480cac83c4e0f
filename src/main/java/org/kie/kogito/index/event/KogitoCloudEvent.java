/*
 * Holds one event as it is read from JSON: the CloudEvent attributes, the ids of the process
 * instance and its root, the matching process definition ids, and a typed payload, all reached
 * through plain getters and setters. Subclasses fix the payload type so a deserializer has a
 * concrete class to bind the data to. No field is checked or required, so any of them may be null
 * when the incoming JSON leaves it out.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;

/**
 * A CloudEvent as the Kogito runtimes send it: the CloudEvent attributes, the kogito extension attributes and the data.
 */
public abstract class KogitoCloudEvent<T> {

    private String specversion;
    private String id;
    private String source;
    private String type;
    /**
     * Kept as a ZonedDateTime, so the zone or offset the event was sent with is kept rather than
     * turned into a local time.
     */
    private ZonedDateTime time;
    /**
     * The instance this event is about, next to the root instance id below; the two differ only
     * when the instance runs under a parent.
     */
    private String kogitoProcessinstanceId;
    private String kogitoRootProcessinstanceId;
    /**
     * Process definition ids, paired with the instance ids above.
     */
    private String kogitoProcessId;
    private String kogitoRootProcessId;
    /**
     * The payload, whose type each subclass fixes: Job, ProcessInstance or UserTaskInstance.
     */
    private T data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public String getKogitoProcessinstanceId() {
        return kogitoProcessinstanceId;
    }

    public void setKogitoProcessinstanceId(String kogitoProcessinstanceId) {
        this.kogitoProcessinstanceId = kogitoProcessinstanceId;
    }

    public String getKogitoRootProcessinstanceId() {
        return kogitoRootProcessinstanceId;
    }

    public void setKogitoRootProcessinstanceId(String kogitoRootProcessinstanceId) {
        this.kogitoRootProcessinstanceId = kogitoRootProcessinstanceId;
    }

    public String getKogitoProcessId() {
        return kogitoProcessId;
    }

    public void setKogitoProcessId(String kogitoProcessId) {
        this.kogitoProcessId = kogitoProcessId;
    }

    public String getKogitoRootProcessId() {
        return kogitoRootProcessId;
    }

    public void setKogitoRootProcessId(String kogitoRootProcessId) {
        this.kogitoRootProcessId = kogitoRootProcessId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
