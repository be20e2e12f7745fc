// 替代 HiPermission 的 me.weyye.hipermission.PermissionItem（源库未在仓库中提供）：一项要申请的权限及其名称、图标。
package me.weyye.hipermission;

public class PermissionItem {
    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        Permission = permission;
        PermissionName = permissionName;
        PermissionIconRes = permissionIconRes;
    }
}
