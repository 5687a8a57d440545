/*
 * Gives a ClassRef value semantics: two keys are equal, and hash alike, exactly when their wrapped
 * references are equal.
 */
package app.klass

import app.compat.ClassRef
import ll.ApplicationHelper

class ClassKey(val klass: ClassRef) {

   override fun equals(other: Any?): Boolean {
      return when (other) {
         is ClassKey -> klass == other.klass
         else -> false
      }
   }

   override fun hashCode(): Int {
      return klass.hashCode()
   }

   override fun toString(): String {
      // Rendered as the name of the Java class that ApplicationHelper resolves for the wrapped
      // reference.
      return ApplicationHelper.toJavaClass(klass).name
   }
}
