package event

/**
 * Posted on EventBus when a payment reports success; [source] names the class that reported it.
 */
class PayResultEvent(val source: String)
