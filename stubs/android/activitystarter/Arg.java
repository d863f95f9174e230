// Stand-in for the ActivityStarter library's @Arg annotation, which no registry serves: only the
// member this app uses (optional). The app's *Starter classes are already written out in source,
// so this is a plain marker; FIELD lets Kotlin `@Arg var x` land on the backing field.
package activitystarter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Arg {
    /** True when the argument may be left out of the starter's bundle. */
    boolean optional() default false;
}
