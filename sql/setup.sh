#!/usr/bin/env bash
# Prepares this machine for Fluxo de Caixa: installs MariaDB where it is missing, starts it,
# creates the database bg_gethsemani and its user, loads the schema and creates the local
# settings file configuracoes.db in the project root (the program's working directory).
# It registers no unit, user or terminal: see the README's first-run steps.
set -euo pipefail
cd "$(dirname "$0")/.."

DB_USER="${FLUXO_DB_USER:-fluxo}"
DB_PASS="${FLUXO_DB_PASS:-fluxo}"
SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO="sudo"

if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
    $SUDO apt-get update -qq
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server
fi
if ! command -v sqlite3 >/dev/null 2>&1; then
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq sqlite3
fi

if ! $SUDO mariadb -e "select 1" >/dev/null 2>&1; then
    $SUDO service mariadb start >/dev/null
    for _ in $(seq 1 30); do
        $SUDO mariadb -e "select 1" >/dev/null 2>&1 && break
        sleep 1
    done
fi

$SUDO mariadb <<SQL
CREATE DATABASE IF NOT EXISTS bg_gethsemani CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASS';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASS';
GRANT ALL PRIVILEGES ON bg_gethsemani.* TO '$DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON bg_gethsemani.* TO '$DB_USER'@'127.0.0.1';
SQL
$SUDO mariadb bg_gethsemani < sql/bg_gethsemani.sql

if [ ! -f configuracoes.db ]; then
    sed -e "s/'fluxo', 'fluxo'/'$DB_USER', '$DB_PASS'/" sql/configuracoes.sql | sqlite3 configuracoes.db
fi
echo "Banco de dados bg_gethsemani pronto; configurações em $(pwd)/configuracoes.db"
