package gloomyfolken.hooklib.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Stands in for HookLib's Hook: marks a static method to be injected into the method of the same name
// in the class of its first parameter.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Hook {

    ReturnCondition returnCondition() default ReturnCondition.NEVER;

    /**
     * HookLib also allows targetMethod; this stub does not.
     */
    String returnAnotherMethod() default "";

    boolean injectOnExit() default false;

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.PARAMETER)
    @interface ReturnValue {
    }
}
