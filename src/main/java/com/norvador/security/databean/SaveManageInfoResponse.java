package com.norvador.security.databean;

/**
 * Request body of saveManageInfo.
 */
public class SaveManageInfoResponse {
}
