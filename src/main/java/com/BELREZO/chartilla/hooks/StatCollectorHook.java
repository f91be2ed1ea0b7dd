/*
 * Passes the result of each translation lookup through ReplacerUtil.cleverReplace, so configured
 * replacements also apply to localized strings.
 */
package com.BELREZO.chartilla.hooks;

import com.BELREZO.chartilla.util.ReplacerUtil;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.StatCollector;

public class StatCollectorHook {

    @Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
    public static String translateToLocal(StatCollector thiz, String p_74838_0_, @Hook.ReturnValue String ret) {
        return ReplacerUtil.cleverReplace(ret);
    }

    @Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
    public static String translateToLocalFormatted(StatCollector thiz, String p_74837_0_, Object[] p_74837_1_, @Hook.ReturnValue String ret) {
        return ReplacerUtil.cleverReplace(ret);
    }

    @Hook(returnCondition = ReturnCondition.ALWAYS, injectOnExit = true)
    public static String translateToFallback(StatCollector thiz, String p_150826_0_, @Hook.ReturnValue String ret) {
        return ReplacerUtil.cleverReplace(ret);
    }

}
