package gloomyfolken.hooklib.asm;

// Stands in for HookLib's ReturnCondition: when a hook makes its target method return.
public enum ReturnCondition {
    /**
     * HookLib also has ON_NULL and ON_NOT_NULL.
     */
    NEVER, ALWAYS, ON_TRUE
}
