// Stand-in for the ActivityStarter library's @MakeActivityStarter annotation, which no registry
// serves: a class-level marker only (the app's *Starter classes are already in source).
package activitystarter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MakeActivityStarter {
}
