package com.norvador.security.databean;

/**
 * Body of the getSecurityStaffAuth reply.
 */
public class GetSecurityStaffAuthResponse {
}
