// Stand-in for the grantor library's PermissionListener: the answer to a permission request.
package com.github.dfqin.grantor;

import androidx.annotation.NonNull;

public interface PermissionListener {

    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}
