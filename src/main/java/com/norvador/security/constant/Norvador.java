/*
 * Interface of constants: the preferences file name that both base activities open, and a
 * compile-time log switch.
 */
package com.norvador.security.constant;

public interface Norvador {
    String SP_NAME = "norvador_sp_config";
    boolean isShowLog = true;
}
