package gloomyfolken.hooklib.minecraft;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

// Stands in for HookLib's HookLoader: injects the @Hook methods of the registered containers with Byte Buddy.
public abstract class HookLoader implements IFMLLoadingPlugin {

    private static final Map<Method, List<Method>> hooks = new HashMap<>();

    protected abstract void registerHooks();

    @Override
    public void injectData(Map<String, Object> data) {
        registerHooks();
        // Retransforms loaded classes through a Java agent and reaches the hooks by reflection.
        // HookLib's transformer instead rewrites each target class with ASM as it loads and calls
        // the hook directly.
        new AgentBuilder.Default()
                .disableClassFormatChanges()
                .with(AgentBuilder.RedefinitionStrategy.RETRANSFORMATION)
                .type(type -> hooks.keySet().stream().anyMatch(target -> type.represents(target.getDeclaringClass())))
                .transform((builder, type, loader, module, domain) -> builder.visit(Advice.to(Dispatch.class)
                        .on(method -> hooks.keySet().stream().anyMatch(method::represents))))
                .installOn(ByteBuddyAgent.install());
    }

    public static void registerHookContainer(String className) {
        try {
            // Class.forName loads and initializes the container class, where HookLib reads its
            // class file with ASM without loading it.
            for (Method hook : Class.forName(className).getDeclaredMethods()) {
                if (hook.isAnnotationPresent(Hook.class)) {
                    List<Class<?>> params = new ArrayList<>();
                    for (int i = 1; i < hook.getParameterCount(); i++) {
                        if (!hook.getParameters()[i].isAnnotationPresent(Hook.ReturnValue.class)) {
                            params.add(hook.getParameterTypes()[i]);
                        }
                    }
                    Method target = hook.getParameterTypes()[0].getDeclaredMethod(hook.getName(), params.toArray(new Class<?>[0]));
                    hooks.computeIfAbsent(target, k -> new ArrayList<>()).add(hook);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the hooks of a target method on its entry or exit; gives the value to return, or null to go on. */
    public static Object[] run(Method target, boolean onExit, Object self, Object[] args, Object ret) throws ReflectiveOperationException {
        for (Method hook : hooks.get(target)) {
            Hook settings = hook.getAnnotation(Hook.class);
            if (settings.injectOnExit() != onExit) {
                continue;
            }
            Object[] hookArgs = new Object[hook.getParameterCount()];
            hookArgs[0] = self;
            for (int i = 1, next = 0; i < hookArgs.length; i++) {
                hookArgs[i] = hook.getParameters()[i].isAnnotationPresent(Hook.ReturnValue.class) ? ret : args[next++];
            }
            Object value = hook.invoke(null, hookArgs);
            if (settings.returnCondition() == ReturnCondition.ALWAYS) {
                return new Object[] {value};
            }
            if (settings.returnCondition() == ReturnCondition.ON_TRUE && (Boolean) value) {
                Method another = hook.getDeclaringClass().getMethod(settings.returnAnotherMethod(), hook.getParameterTypes());
                return new Object[] {another.invoke(null, hookArgs)};
            }
        }
        return null;
    }

    public static class Dispatch {

        @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
        static Object[] enter(@Advice.Origin Method target, @Advice.This(optional = true) Object self,
                              @Advice.AllArguments Object[] args) throws ReflectiveOperationException {
            return run(target, false, self, args, null);
        }

        @Advice.OnMethodExit
        static void exit(@Advice.Origin Method target, @Advice.This(optional = true) Object self,
                         @Advice.AllArguments Object[] args, @Advice.Enter Object[] returned,
                         @Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object ret) throws ReflectiveOperationException {
            Object[] result = returned != null ? returned : run(target, true, self, args, ret);
            if (result != null) {
                ret = result[0];
            }
        }
    }
}
