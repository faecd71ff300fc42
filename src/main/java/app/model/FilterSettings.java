package app.model;

/** A web-trigger registration request of the measurement API (the platform's WebTriggerRegistrationRequest). */
public abstract class FilterSettings {
}
