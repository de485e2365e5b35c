/*
 * Event bus built over a single event source that it keeps.
 */
package events

class EventSource

class EventBus(val source: EventSource)
