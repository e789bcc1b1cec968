/* Stands in for the module's native library. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_torrirel_sumupuricall_SumUpURICallBootstrap_nativeBootstrap(JNIEnv *env, jobject self) {
}
