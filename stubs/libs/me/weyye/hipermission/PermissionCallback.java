// 替代 HiPermission 的 me.weyye.hipermission.PermissionCallback（源库未在仓库中提供）。
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
