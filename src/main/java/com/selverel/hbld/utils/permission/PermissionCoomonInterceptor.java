/*
 * Same as the no-argument PermissionInterceptor: passes true so the description popup is shown.
 */
package com.selverel.hbld.utils.permission;

/**
 * 通用的权限申请拦截器（存储、相册、录音等一组权限）：始终显示权限用途说明
 */
public class PermissionCoomonInterceptor extends PermissionInterceptor {

    public PermissionCoomonInterceptor() {
        super(true);
    }
}
