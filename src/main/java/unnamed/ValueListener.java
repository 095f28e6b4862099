/*
 * Receives either an int or a boolean through two overloads of accept.
 */
package unnamed;

public interface ValueListener {
   void accept(int value);

   void accept(boolean value);
}
