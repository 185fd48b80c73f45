// Stand-in for a loading dialog library; WebActivity only types a field with it.
package com.sh.loadingdialog

class LoadingDialog
