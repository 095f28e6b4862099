// Stand-in for the Drive Realtime API's base class of collaborative-string events (Play services,
// outside code that can't be had): CollaborativeString$TextInsertedEvent and $TextDeletedEvent
// extend it and call none of its members.
package unnamed;

public abstract class CollaborativeStringEvent {
}
